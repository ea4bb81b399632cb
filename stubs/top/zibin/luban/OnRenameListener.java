/*
 * Replaces top.zibin.luban.OnRenameListener of the Luban image compressor (not served by any
 * registry): names the compressed file of a source file.
 */
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
