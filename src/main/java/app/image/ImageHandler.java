/*
 * Contract for an image component: set progress and quality, save or show a Bitmap, and test
 * whether a point falls within its bounds.
 */
package app.image;

import android.graphics.Bitmap;

public interface ImageHandler {
    void setProgress(int progress);
    void saveBitmap(Bitmap bitmap, String filePath);
    void showBitmap(Bitmap bitmap, boolean load);
    void setQuality(int quality);
    boolean isWithinBounds(float x, float y);
}
