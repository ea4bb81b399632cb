package com.melridor.pos_cat.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melridor.pos_cat.app.base.UserEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;


/**
 * Pictures: the album picker, picture addresses, Base64 and upload bodies, compression, sizes
 * of remote pictures and a picture of a whole list.
 */
public class BitmapUtils {

    /** Size of remote pictures, answered on the main thread. */
    public interface SizeCallback {
        void onSize(int width, int height);
    }

    /** Opens the system album; the picked picture comes back to onActivityResult with requestCode. */
    public static void openAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // setType alone would clear the data URI, so data and type are set together to limit the
        // picker to images.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** The picture that the album returned, or null. */
    public static Uri getResultUri(Intent data) {
        return data == null ? null : data.getData();
    }

    /**
     * Address of a stored picture: full addresses stay as they are, paths the server keeps are
     * put under the API domain.
     */
    public static String getImageUrl(String path) {
        // Null, empty and full addresses (anything with a scheme) come back unchanged.
        if (TextUtils.isEmpty(path) || path.contains("://")) {
            return path;
        }
        String domain = UserEntity.getAppDomain();
        // Exactly one slash joins domain and path. "d/" + "/p" gives "d/p", "d" + "p" gives "d/p",
        // and a single slash on either side is kept.
        if (domain.endsWith("/") && path.startsWith("/")) {
            return domain + path.substring(1);
        }
        return domain.endsWith("/") || path.startsWith("/") ? domain + path : domain + "/" + path;
    }

    /** Downloads a picture; runs on the calling thread, so call it off the main thread. Null on failure. */
    public static Bitmap loadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            // Relative server paths are resolved against the API domain first.
            connection = (HttpURLConnection) new URL(getImageUrl(url)).openConnection();
            // Timeouts of 10 s each. A timeout is an IOException, so a stalled server yields null
            // rather than a thrown error.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream also gives null when the bytes are not a picture.
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            return null;
        } finally {
            // The connection is released on success and on failure alike.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static Bitmap base64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        // Everything up to the first comma is dropped, so a "data:...;base64," prefix is accepted.
        // With no comma, indexOf is -1 and the whole string is decoded. Text that is not Base64
        // makes Base64.decode throw IllegalArgumentException.
        byte[] bytes = Base64.decode(base64.substring(base64.indexOf(',') + 1), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The picture as JPEG, Base64 without line breaks. */
    public static String toBase64(Bitmap bitmap) {
        // Full quality. NO_WRAP keeps the text free of line breaks, so it fits in one form field.
        return Base64.encodeToString(toJpeg(bitmap, 100), Base64.NO_WRAP);
    }

    /** The picture as the form field of an upload: JPEG as Base64 text, which the signed body carries. */
    public static String toUploadBody(Bitmap bitmap) {
        return toBase64(bitmap);
    }

    /**
     * Writes the picture at path as a JPEG of at most maxBytes (quality lowered step by step) into
     * the cache folder and returns the new file's path.
     */
    public static String compressImage(String path, long maxBytes, Context context) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // decodeFile gives null for a missing file and for one that is not a picture.
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        int quality = 100;
        byte[] jpeg = toJpeg(bitmap, quality);
        // Quality steps 100, 90, … 10. The loop stops at 10 even if the JPEG is still over
        // maxBytes, so the result can be larger than asked.
        while (jpeg.length > maxBytes && quality > 10) {
            quality -= 10;
            jpeg = toJpeg(bitmap, quality);
        }
        // Each call writes a new file named by the current millisecond, and nothing here deletes
        // it.
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            fos.write(jpeg);
        }
        return out.getAbsolutePath();
    }

    /** Loads the picture at url and tells its size. */
    public static void getImageSize(Context context, String url, SizeCallback callback) {
        // If the load fails, onResourceReady is never called, so the callback gets no answer.
        Glide.with(context).asBitmap().load(getImageUrl(url)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onSize(resource.getWidth(), resource.getHeight());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Draws every item of the list, one under the other, on a white picture. */
    public static Bitmap getRecyclerViewBitmap(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int width = recyclerView.getWidth();
        // Null when there is no adapter, no items, or the list has not been laid out yet (width
        // 0).
        if (adapter == null || adapter.getItemCount() == 0 || width == 0) {
            return null;
        }
        int count = adapter.getItemCount();
        Bitmap[] items = new Bitmap[count];
        int height = 0;
        for (int i = 0; i < count; i++) {
            // Every item gets a fresh holder bound off screen, so items scrolled out of view are
            // drawn too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            // Width is fixed to the list's. Height is unspecified, so each item takes its full
            // content height.
            item.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
            // createBitmap refuses a zero height, so an empty item still takes 1 px.
            items[i] = Bitmap.createBitmap(item.getMeasuredWidth(), Math.max(1, item.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
            item.draw(new Canvas(items[i]));
            height += items[i].getHeight();
        }
        // All item bitmaps are held at once, plus the result. Example: 50 items of 200 px at width
        // 1080 give 1080×10000×4 bytes ≈ 43 MB for the result alone.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // White fill so transparent parts of the items come out white.
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap item : items) {
            canvas.drawBitmap(item, 0, top, null);
            top += item.getHeight();
            // Each item bitmap is recycled right after it is drawn, so the array must not be read
            // afterwards.
            item.recycle();
        }
        return result;
    }

    private static byte[] toJpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
