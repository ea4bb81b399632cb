/*
 * Moves voice clips between files and Base64 text: encodeBase64File reads the whole file into
 * memory and returns one unbroken Base64 line, and decoderBase64File decodes such text and writes
 * it to savePath, creating or overwriting the file.
 */
package com.melridor.im.util;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * File helpers of the chat module: voice clips travel as Base64 text.
 */
public class FileUtils {

    public static String encodeBase64File(String path) throws IOException {
        return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
    }

    public static void decoderBase64File(String base64Code, String savePath) throws IOException {
        Files.write(new File(savePath).toPath(), Base64.decode(base64Code, Base64.NO_WRAP));
    }

    public static String getFileName(String path) {
        return new File(path).getName();
    }

    public static long getFileLength(String path) {
        return new File(path).length();
    }
}
