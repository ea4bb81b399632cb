/*
 * Holds four plain values, three ints and a String, behind getters and setters with no logic. The
 * ints read 0 until set, and getScanResult returns null when no result has been set, because
 * unlike some sibling beans it does not swap null for an empty string.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class ScanBean {
    private int machineOptionType;
    private int machineScanFilterType;
    private String scanResult;
    private int scanType;

    public int getMachineOptionType() {
        return machineOptionType;
    }

    public int getMachineScanFilterType() {
        return machineScanFilterType;
    }

    public String getScanResult() {
        return scanResult;
    }

    public int getScanType() {
        return scanType;
    }

    public void setMachineOptionType(int machineOptionType) {
        this.machineOptionType = machineOptionType;
    }

    public void setMachineScanFilterType(int machineScanFilterType) {
        this.machineScanFilterType = machineScanFilterType;
    }

    public void setScanResult(String scanResult) {
        this.scanResult = scanResult;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }
}
