/*
 * Compresses in two decode passes. The first reads only the picture's size to compute a scale, and
 * the second decodes a power-of-two subsample that is then resized exactly and encoded as JPEG. A
 * read or write failure returns the input file instead.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture file to fit within maxWidth x maxHeight (proportions kept, never enlarged)
 * and writes it as a JPEG of the given quality into the cache folder:
 * {@code new ImageCompressor.Builder(context).setQuality(50).setMaxWidth(1080).setMaxHeight(1920).build().compressToFile(file)}.
 */
public class ImageCompressor {
    private final Context context;
    private final int quality;
    private final float maxWidth;
    private final float maxHeight;

    private ImageCompressor(Builder builder) {
        this.context = builder.context;
        this.quality = builder.quality;
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
    }

    /** The compressed copy; the source itself when it cannot be read as a picture or written. */
    public File compressToFile(File source) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        // A file that cannot be decoded as a picture leaves a non-positive size, and the source is
        // returned untouched.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return source;
        }
        // Capped at 1 so pictures are never enlarged; for example, 4000x3000 with max 1080x1920
        // gives min(0.27, 0.64) = 0.27.
        float scale = Math.min(1f, Math.min(maxWidth / bounds.outWidth, maxHeight / bounds.outHeight));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while halving once more still stays at or above the target. For
        // 4000x3000 at 0.27 (target 1080x810) it stops at 2, decoding 2000x1500.
        while (bounds.outWidth / (options.inSampleSize * 2) >= bounds.outWidth * scale
                && bounds.outHeight / (options.inSampleSize * 2) >= bounds.outHeight * scale) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (decoded == null) {
            return source;
        }
        // Math.max keeps each side at least 1 pixel when the scale is tiny; for example, 10000x10
        // squeezed to width 100 gets height round(0.1) = 0, raised to 1.
        int width = Math.max(1, Math.round(bounds.outWidth * scale));
        int height = Math.max(1, Math.round(bounds.outHeight * scale));
        Bitmap scaled = decoded.getWidth() == width && decoded.getHeight() == height
                ? decoded : Bitmap.createScaledBitmap(decoded, width, height, true);
        File dir = new File(context.getCacheDir(), "compressed");
        // If the folder cannot be created, opening the stream throws an IOException and the source
        // is returned.
        dir.mkdirs();
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        // photo.png becomes compressed/photo.jpg, and a name starting with a dot keeps its whole
        // name. The same base name always maps to the same output file, which is overwritten on
        // each call.
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        } catch (IOException e) {
            return source;
        }
        return out;
    }

    public static class Builder {
        private final Context context;
        private int quality = 100;
        /**
         * Float.MAX_VALUE means no size limit, so the scale then stays at 1.
         */
        private float maxWidth = Float.MAX_VALUE;
        private float maxHeight = Float.MAX_VALUE;

        public Builder(Context context) {
            this.context = context;
        }

        /** JPEG quality, 0-100. */
        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        /** Largest width in pixels. */
        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /** Largest height in pixels. */
        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public ImageCompressor build() {
            return new ImageCompressor(this);
        }
    }
}
