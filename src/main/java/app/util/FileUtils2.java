/*
 * Static file and media helpers: they read a file into bytes or a Base64 string, create a
 * directory, resolve a Uri to a filesystem path, and save a Bitmap to the picture gallery. Saving
 * branches on API level. From API 30 it inserts a pending MediaStore row and writes through the
 * ContentResolver. Below that it writes a JPEG file under the mini-app directory and registers it
 * with the media store. The helpers share no state; read and save errors are printed and reported
 * as null or false.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils2 {


    /**
     * Copies the file in 1024-byte chunks into a growing buffer, so the size need not be known up
     * front. A missing file or read error prints the trace and returns null.
     */
    public static byte[] readFileBytes(String path) {
        FileInputStream in;
        ByteArrayOutputStream baos;
        byte[] arrByt = null;
        try {
            File f = new File(path);
            in = new FileInputStream(f);
            //创建字节输出流对象
            baos = new ByteArrayOutputStream();
            //定义存储空间
            byte[] arr = new byte[1024];
            //开始读取
            int len = 0;
            while ((len = in.read(arr)) != -1){
                //将数据写出
                baos.write(arr,0,len);
            }
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
            // collected bytes afterwards.
            in.close();
            baos.close();
            return baos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrByt;
    }

    /**
     * 检查或创建目录，判断给定的目录是否存在，不存在则创建该目录，并返回该目录的路径
     */
    public static String ensureDirectory(String rootDir) {
        // Null or empty input returns an empty string without touching the filesystem.
        if (TextUtils.isEmpty(rootDir)) {
            return "";
        }
        File dirFile = new File(rootDir);
        if (!dirFile.exists()) {
            // mkdirs also creates any missing parents, e.g. a/b/c when only a exists.
            dirFile.mkdirs();
        }
        return rootDir;
    }


    /**
     * 将文件转化为字节数组，并对其进行Base64编码处理
     */
    public static String fileToBase64(File file) {
        String result = null;
        FileInputStream inputFile = null;
        try {
            inputFile = new FileInputStream(file);
            // Sizes the buffer from available(), which a FileInputStream on a local file estimates
            // as the remaining byte count. Only the bytes actually read are encoded. NO_WRAP keeps
            // the Base64 text on one line.
            byte[] buffer = new byte[inputFile.available()];
            int realLength = inputFile.read(buffer);
            result = Base64.encodeToString(buffer, 0, realLength, Base64.NO_WRAP);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream on both the success and the error path.
            if (null != inputFile) {
                try {
                    inputFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex gives -1 when the provider has no DATA column; the result
                    // then stays null.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }


    /**
     * The success flag from saveBitmapToGallery is discarded.
     */
    public static void saveBitmap(Context context,Bitmap bitmap){
        saveBitmapToGallery(context, bitmap); // 保存到图库中
    }


    /**
     * 保存图片到系统图库
     * @param ctx 上下文对象
     * @param bitmap 图片
     */
    public static boolean saveBitmapToGallery(Context ctx, Bitmap bitmap) {
        // API 30 is Android R, matching the @RequiresApi on saveBitmapScoped. The legacy branch's
        // own result is not passed on; true is returned after it.
        if (Build.VERSION.SDK_INT >= 30) {
           return  saveBitmapScoped(ctx,bitmap);
        } else {
            saveBitmapLegacy(ctx,bitmap);
            return true;
        }
    }

    private static boolean saveBitmapLegacy(Context ctx, Bitmap bitmap) {
        // The file goes into an xhb subfolder of the MiniAppManager directory, named from
        // System.currentTimeMillis() plus .jpg.
        String savePath = MiniAppManager.getMiniAppDir(ctx) + File.separator + "xhb";
        File filePic;
        filePic = new File(savePath);
        if (!filePic.exists()) {
            // mkdir creates only the last level, so the mini-app directory must already exist.
            filePic.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        filePic = new File(filePic, fileName);
        FileOutputStream fos;
        boolean aboolean;
        try {
            fos = new FileOutputStream(filePic);
            // JPEG quality 60 on the 0-100 scale. The stream is flushed and closed before
            // insertImage reads the file.
            aboolean = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            // 保存图片到公共图库，并在系统媒体库中生成相应条目
            MediaStore.Images.Media.insertImage(ctx.getContentResolver(), filePic.getAbsolutePath(), fileName, null);
            // 通知媒体扫描器更新图库
            Uri uri = Uri.fromFile(filePic);
            // insertImage stores a copy in the media store; the scan broadcast also gets the file
            // written here indexed.
            ctx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        if (aboolean) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Writes under Pictures/xhb with IS_PENDING set, so the entry stays hidden from other apps
     * until it is finalized. DATE_EXPIRES lets the system drop the row if it never is.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private static boolean saveBitmapScoped(Context ctx, Bitmap bitmap) {
        long currentTimeMillis = System.currentTimeMillis();
        String cameraPath = Environment.DIRECTORY_PICTURES + File.separator + "xhb";
        // The name is xhb, then yyyyMMdd-HHmmss, then .png, so its resolution is one second.
        String displayName = String.format("xhb%s.png",
                new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(currentTimeMillis)));
        ContentValues
                values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, cameraPath);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName); // 保存的图片名字
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png"); // 保存的图片格式
        // MediaStore date columns are in seconds, hence the division by 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, currentTimeMillis/ 1000); // 创建时间，秒表示
        values.put(MediaStore.Images.Media.DATE_MODIFIED, currentTimeMillis/ 1000); // 修改时间，秒表示
        // The expiry is now plus DateUtils.DAY_IN_MILLIS (86,400,000 ms), converted to seconds.
        values.put(MediaStore.MediaColumns.DATE_EXPIRES, (currentTimeMillis + DateUtils.DAY_IN_MILLIS) / 1000);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        ContentResolver
                resolver = ctx.getContentResolver();
        final Uri
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream out
                    = resolver.openOutputStream(uri);
            boolean becompree = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();
            // Clearing values first means the update sends only the two changed columns.
            // IS_PENDING 0 publishes the entry and a null DATE_EXPIRES removes the expiry.
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            resolver.update(uri, values, null, null);
            return becompree;
        } catch (IOException io) {
            // On a write error the pending row is deleted so no empty entry remains.
            resolver.delete(uri, null);
            io.printStackTrace();
            return false;
        }
    }

}
