/*
 * Overlays marker views on a frame, keyed by integer id, and moves the marker with id 1 to a
 * requested point.
 */
package camera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class MarkerOverlay extends FrameLayout {
    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer, View> markerViews = new HashMap<>();

    public MarkerOverlay(@NonNull Context context) {
        super(context);
    }

    /**
     * Replacing a marker first removes the old view. A factory returning null leaves no new view
     * added or recorded.
     */
    public void setMarker(int id, @Nullable MarkerViewFactory factory) {
        View view = markerViews.get(id);
        if (view != null) {
            removeView(view);
        }
        if (factory == null) {
            return;
        }
        view = factory.createView(getContext(), this);
        if (view != null) {
            markerViews.put(id, view);
            addView(view);
        }
    }

    public void positionMarker(int markerId, @NonNull PointF[] points) {
        View view = markerViews.get(markerId);
        if (view == null) return;
        // Cancels any running animation before the view is moved.
        view.clearAnimation();
        // Only marker 1 is moved, centered on the first point.
        if (markerId == 1) {
            PointF p = points[0];
            // Half the view size is integer-divided, then subtracted. For a point (200,150) and a
            // 40x20 view, the translation is (180,140). For id 1, points must have at least one
            // element.
            int x = (int) (p.x - view.getWidth() / 2);
            int y = (int) (p.y - view.getHeight() / 2);
            view.setTranslationX(x);
            view.setTranslationY(y);
        }
    }
}
