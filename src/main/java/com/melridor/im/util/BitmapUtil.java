/*
 * Works out display sizes for images and video thumbnails, and writes bitmaps to external storage
 * as JPEG files. The Bitmap-based size methods re-encode the bitmap and decode only its bounds to
 * read the width and height. getImageSize then fits that size into a 400-pixel box with a
 * 150-pixel floor on the source's short side. The ImageSize overload does the same fitting with
 * dp-based bounds. getVideoThumbnail chains these steps: it takes a mini video thumbnail, scales
 * it to the fitted size and passes it to saveBitmap, which returns the new file's path.
 */
package com.melridor.im.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /** 设置图片大小 **/
    public static ImageSize getImageSize(Bitmap sourceBitmap){
        // A null or recycled bitmap skips all work, and the method returns null.
        ImageSize imageSize = new ImageSize();
        if(sourceBitmap != null && !sourceBitmap.isRecycled()){

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bitmap is encoded to JPEG in memory only so that its dimensions can be read back
            // by the bounds-only decode below.
            sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            byte[] bm = baos.toByteArray();
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decoding fills in outWidth and outHeight but does not
            // allocate any pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bm, 0, bm.length, options);

            int bmp_w = options.outWidth;
            int bmp_h = options.outHeight;

            int maxWidth = 400;//默认是最大值

            // Integer division compares how many whole 400-pixel units each side holds. 1000x600
            // gives 2 > 1 and takes this branch, while 500x450 gives 1 vs 1 and falls to the else
            // branch.
            if (bmp_w / maxWidth > bmp_h / maxWidth) {// 源图过宽
                if (bmp_w >= maxWidth) {
                    imageSize.setWidth(maxWidth);
                    // Scaling keeps the aspect ratio, so 1000x600 becomes 400x240.
                    imageSize.setHeight(maxWidth * bmp_h / bmp_w);
                } else {
                    imageSize.setWidth(bmp_w);
                    imageSize.setHeight(bmp_h);
                }

                // The floor is tested on the source height. For 1600x100 the box first gives
                // 400x25; the height is then raised to 150, and adapterWidth is 150*1600/100 =
                // 2400, which is capped to 400.
                if (bmp_h < 150) {
                    imageSize.setHeight(150);
                    int adapterWidth = 150 * bmp_w / bmp_h;
                    if (adapterWidth > maxWidth) {
                        imageSize.setWidth(maxWidth);
                    } else {
                        imageSize.setWidth(adapterWidth);
                    }
                }

            }

            else {// 源图过瘦

                // For 300x800, 0 < 2 selects this branch, and the result is 400 high and
                // 400*300/800 = 150 wide.
                if (bmp_h >= maxWidth) {
                    imageSize.setHeight(maxWidth);
                    imageSize.setWidth(maxWidth * bmp_w / bmp_h);
                } else {
                    imageSize.setHeight(bmp_h);
                    imageSize.setWidth(bmp_w);
                }

                // This mirrors the wide branch, with a 150 floor on the source width and the
                // height capped at 400.
                if (bmp_w < 150) {
                    imageSize.setWidth(150);
                    int adapterHeight = 150 * bmp_h / bmp_w;
                    if (adapterHeight > maxWidth) {
                        imageSize.setHeight(maxWidth);
                    } else {
                        imageSize.setHeight(adapterHeight);
                    }
                }

            }

            return imageSize;
        }
        return null;
    }

    /** 获取图片真实的大小 **/
    public static ImageSize getImageSourceSize(Bitmap sourceBitmap){
        // The decoding is the same as in getImageSize, but the raw dimensions are returned
        // unscaled.
        ImageSize imageSize = new ImageSize();
        if(sourceBitmap != null && !sourceBitmap.isRecycled()){

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            byte[] bm = baos.toByteArray();
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bm, 0, bm.length, options);

            int bmp_w = options.outWidth;
            int bmp_h = options.outHeight;

            imageSize.setHeight(bmp_h);
            imageSize.setWidth(bmp_w);

            return imageSize;
        }
        return null;
    }

    public static String getVideoThumbnail(String videoPath) {
        Bitmap bitmap = null;
        // createVideoThumbnail returns null when no frame can be taken from the video.
        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
        if (bitmap != null){
            // Both getImageSize calls run before extraction, because OPTIONS_RECYCLE_INPUT
            // recycles the source bitmap. After that, only bt2 is valid.
            Bitmap bt2 = ThumbnailUtils.extractThumbnail(bitmap,
                    getImageSize(bitmap).getWidth(), getImageSize(bitmap).getHeight(),ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            bitmap = bt2;
        }
        // When no thumbnail can be made, null is returned and nothing is saved.
        return bitmap == null ? null : saveBitmap(bitmap);
    }

    public static String saveBitmap(Bitmap mBitmap2){
        String savePath;
        File filePic;
        File extPath = Environment.getExternalStorageDirectory();
        savePath = extPath.getAbsolutePath()+ File.separator+"dearxy";
        File voice=new File(savePath);
        // mkdir creates only the last directory level under the external storage root.
        if (!voice.exists()){
            voice.mkdir();
        }
        // The file name is the current time in milliseconds, so two saves in the same millisecond
        // target the same file.
        String fileName = System.currentTimeMillis()+".jpg";
        filePic = new File(voice,fileName);
        try {
            FileOutputStream fos = new FileOutputStream(filePic);
            mBitmap2.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is built from the same parts as filePic, and it is returned even when the write
        // threw an IOException, which is only printed.
        return savePath+File.separator+fileName;
    }


    /** 设置图片大小 **/
    public static ImageSize getImageSize(ImageSize size){
        // There is no null check here, so size must be non-null.
        ImageSize imageSize = new ImageSize();

        int bmp_w = size.getWidth();
        int bmp_h = size.getHeight();

        // Bounds are in dp converted through ConvertUtils.dp2px, and the height limit differs from the width
        // limit, unlike the fixed 400 of the Bitmap overload.
        int maxWidth = ConvertUtils.dp2px(120f);
        int maxHeight = ConvertUtils.dp2px(150f);

        int minWidth = ConvertUtils.dp2px(50f);
        int minHeight = ConvertUtils.dp2px(50f);

        // At a density of 2, maxWidth is 240, maxHeight is 300 and both minimums are 100. For
        // 480x300, 2 > 1 selects this branch, and the result is 240x150.
        if (bmp_w / maxWidth > bmp_h / maxHeight) {// 源图过宽
            if (bmp_w >= maxWidth) {
                imageSize.setWidth(maxWidth);
                imageSize.setHeight(maxWidth * bmp_h / bmp_w);
            } else {
                imageSize.setWidth(bmp_w);
                imageSize.setHeight(bmp_h);
            }

            if (bmp_h < minHeight) {
                imageSize.setHeight(minHeight);
                int adapterWidth = minHeight * bmp_w / bmp_h;
                if (adapterWidth > maxWidth) {
                    imageSize.setWidth(maxWidth);
                } else {
                    imageSize.setWidth(adapterWidth);
                }
            }

        } else {// 源图过瘦
            // At a density of 2, a 200x600 source gives 0 < 2, so its height is set to 300 and its
            // width to 300*200/600 = 100.
            if (bmp_h >= maxHeight) {
                imageSize.setHeight(maxHeight);
                imageSize.setWidth(maxHeight * bmp_w / bmp_h);
            } else {
                imageSize.setHeight(bmp_h);
                imageSize.setWidth(bmp_w);
            }

            // At a density of 2, a 60x400 source is first sized 45x300. Because 60 < 100, the
            // width becomes 100, and adapterHeight, 100*400/60 = 666, is capped to 300.
            if (bmp_w < minWidth) {
                imageSize.setWidth(minWidth);
                int adapterHeight = minWidth * bmp_h / bmp_w;
                if (adapterHeight > maxHeight) {
                    imageSize.setHeight(maxHeight);
                } else {
                    imageSize.setHeight(adapterHeight);
                }
            }
        }
        return imageSize;
    }


}
