/*
 * Reads the auto-focus marker class name from a styled attribute and instantiates it by reflection
 * through its no-argument constructor.
 */
package camera.view;

import android.content.res.TypedArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.R;

public class CameraAttributes {
    private AutoFocusMarker autoFocusMarker = null;

    public CameraAttributes(@NonNull TypedArray array) {
        String markerClass = array.getString(R.styleable.CameraView_cameraAutoFocusMarker);
        if (markerClass != null) {
            try {
                // Any failure leaves the marker null: an unknown class, no accessible no-argument
                // constructor, or a type that is not an AutoFocusMarker.
                autoFocusMarker = (AutoFocusMarker) Class.forName(markerClass).newInstance();
            } catch (Exception ignore) {
            }
        }
    }

    @Nullable
    public AutoFocusMarker getAutoFocusMarker() {
        return autoFocusMarker;
    }
}
