// Replaces MVPArms' com.jess.arms.http.imageloader.ImageConfig (not served): what to load (a url,
// a file path or a drawable resource id) into which ImageView, and the pictures shown meanwhile.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {
    protected Object url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public Object getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
