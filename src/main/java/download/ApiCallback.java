package download;

import java.io.File;

/**
 * Progress of an {@link ApiRequest} download, told on the main thread.
 */
public interface ApiCallback {
    /** Before the request goes out; screens without a waiting state leave it out. */
    default void onDownloadStart() {
    }

    /** Percent of the file received, 0-100 (only when the server tells the length). */
    void onProgress(int progress);

    /**
     * Called only after the whole file has been written and its stream closed.
     */
    void onDownloadComplete(File file);

    /**
     * The partial file has already been deleted by then.
     */
    void onDownloadError(Throwable throwable);
}
