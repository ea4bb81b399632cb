/*
 * Declares how a marker view is built for a parent; null means no view.
 */
package camera.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MarkerViewFactory {
    @Nullable
    View createView(@NonNull Context context, @NonNull ViewGroup parent);
}
