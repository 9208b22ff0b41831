/*
 * Inflates a layout with the LayoutInflater of the parent's context; root and attachToRoot go
 * straight to inflate, so parent supplies only the context.
 */
package app.runnables;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// The app's outlined LayoutInflater.from(parent.getContext()).inflate(...) of its list adapters.
public final class LayoutInflaterHelper {

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
