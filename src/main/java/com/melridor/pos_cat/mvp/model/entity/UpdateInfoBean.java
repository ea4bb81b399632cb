/*
 * Carries the latest app edition's details, wrapped in an outer object: a forced-update flag,
 * description, download string, version number string and platform code. Both classes are
 * Serializable, and neither getter substitutes anything for null.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.io.Serializable;

public class UpdateInfoBean implements Serializable {

    private LastEditionBean lastEdition;

    public LastEditionBean getLastEdition() {
        // Returned as stored, so this is null when no edition was set, and callers must check
        // before reading its fields.
        return lastEdition;
    }

    public void setLastEdition(LastEditionBean lastEdition) {
        this.lastEdition = lastEdition;
    }

    public static class LastEditionBean implements Serializable {

        /**
         * 是否强制更新
         */
        private boolean bCompel;

        private String description;

        private String download;

        /**
         * Kept as a String, so compareTo orders values by character; for example "10" sorts before
         * "9".
         */
        private String number;
        private int platform;

        public String getDescription() {
            return description;
        }

        public String getDownload() {
            return download;
        }

        public String getNumber() {
            return number;
        }

        public int getPlatform() {
            return platform;
        }


        public boolean isBCompel() {
            return bCompel;
        }

        public void setBCompel(boolean bCompel) {
            this.bCompel = bCompel;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }
    }
}
