/*
 * Replaces top.zibin.luban.Luban of the Luban image compressor (not served by any registry):
 * re-encodes each source image as a JPEG (quality 60, halved until its longer side is at most
 * 1920 pixels) into the app's cache dir, under the name the rename listener gives; sources of at
 * most ignoreBy KB are handed back as they are. Runs on the calling thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private final Context context;
    private final List<Uri> sources = new ArrayList<>();
    private int ignoreByKb = 100;
    private OnRenameListener renameListener;
    private OnCompressListener compressListener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<Uri> uris) {
        sources.addAll(uris);
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreByKb = kb;
        return this;
    }

    public Luban setRenameListener(OnRenameListener listener) {
        renameListener = listener;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        compressListener = listener;
        return this;
    }

    /**
     * Compresses and reports each source in turn on the calling thread, so every listener call
     * also happens there, unlike Luban, which compresses on a background thread and posts its
     * callbacks to the main thread.
     */
    public void launch() {
        if (compressListener != null) {
            compressListener.onStart();
        }
        for (Uri uri : sources) {
            String source = uri.toString();
            try {
                File out = compress(uri);
                if (compressListener != null) {
                    compressListener.onSuccess(source, out);
                }
            } catch (IOException | RuntimeException e) {
                if (compressListener != null) {
                    compressListener.onError(source, e);
                }
            }
        }
    }

    private InputStream open(Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new java.io.FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    private File compress(Uri uri) throws IOException {
        if ((uri.getScheme() == null || "file".equals(uri.getScheme()))
                && new File(uri.getPath()).length() <= ignoreByKb * 1024L) {
            return new File(uri.getPath());
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1920) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        dir.mkdirs();
        String name = renameListener != null ? renameListener.rename(uri.getPath() == null ? uri.toString() : uri.getPath())
                : System.currentTimeMillis() + ".jpg";
        File out = new File(dir, name);
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        }
        return out;
    }
}
