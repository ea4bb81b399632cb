/*
 * Replaces top.zibin.luban.OnCompressListener of the Luban image compressor (not served by any
 * registry): told when a run starts and, for each source, its compressed file or the failure.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
