/*
 * Declares a string-keyed store of bitmaps supporting insert, lookup, removal, clearing and key
 * listing.
 */
package app.imagecache;

import android.graphics.Bitmap;

import java.util.Collection;

public interface BitmapCache {

    boolean put(String key, Bitmap bitmap);

    Bitmap get(String key);

    Bitmap remove(String key);

    void clear();

    Collection<String> keys();
}
