package com.melridor.pos_cat.testing;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for android-gif-drawable's native decoder handle (pl.droidsonroids.gif.GifInfoHandle):
 * its .so is built for Android and cannot load on the JVM. Reads the picture's size from the GIF
 * header; frames are not decoded (the natives left are Robolectric's no-ops). Use with
 * {@code @Config(instrumentedPackages = "pl.droidsonroids.gif", shadows = ShadowGifInfoHandle.class)}.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    private int width;
    private int height;

    @Implementation
    protected static void __staticInitializer__() {
        // the library load is skipped
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) throws IOException {
        // Ten bytes cover the three-byte "GIF" signature, the three-byte version, then the 16-bit
        // width and height.
        byte[] header = new byte[10];
        // left open as the handle keeps its source (closing reaches into java.io, which the JVM's
        // modules don't open to Robolectric)
        InputStream in = afd.createInputStream();
        {
            int read = 0;
            // read may return fewer bytes than asked, so it loops until ten are in or the stream
            // ends.
            while (read < header.length) {
                int n = in.read(header, read, header.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // A short stream and a wrong signature both throw IOException, the same failure a bad
            // file gets.
            if (read < header.length || header[0] != 'G' || header[1] != 'I' || header[2] != 'F') {
                throw new IOException("not a GIF");
            }
        }
        // Both values are little-endian 16-bit, masked because Java bytes are signed. For example,
        // bytes 0x40, 0x01 give 320.
        width = (header[6] & 0xff) | (header[7] & 0xff) << 8;
        height = (header[8] & 0xff) | (header[9] & 0xff) << 8;
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }
}
