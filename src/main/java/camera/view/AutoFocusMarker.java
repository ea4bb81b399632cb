package camera.view;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.markers.AutoFocusTrigger;

/**
 * Reacts to autofocus start and end. Being a MarkerViewFactory, it also supplies the view the
 * overlay shows for it.
 */
public interface AutoFocusMarker extends MarkerViewFactory {
    /**
     * @param trigger the trigger
     * @param point   the point in which focus has been requested
     */
    void onAutoFocusStart(@NonNull AutoFocusTrigger trigger, @NonNull PointF point);

    /**
     * @param trigger    the trigger
     * @param successful if focus was successful
     * @param point      the point in which focus has been requested
     */
    void onAutoFocusEnd(@NonNull AutoFocusTrigger trigger,
                        boolean successful,
                        @NonNull PointF point);
}
