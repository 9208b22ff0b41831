// Debug dialog of the AR visualiser: shows the frame rate and switches Otsu-style filtered scaling of the camera frames.
package com.norsazo.ar.views.debugviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.norsazo.ar.ar_utils.ARObservables;

public class SimpleARDebugWindow extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog's content is built in code, with no layout resource.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, e.g. 32 px at density 2.0.
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView frameRate = new TextView(inflater.getContext());
        // The value is read once, when the view is created, and is not refreshed while the dialog
        // stays open.
        frameRate.setText("Frames per second: " + ARObservables.currentARDebugParams.getTimeTakenPerFrame());
        root.addView(frameRate);

        CheckBox otsu = new CheckBox(inflater.getContext());
        otsu.setText("OTSU");
        // The checkbox starts from the shared currentARDebugParams flag and writes every toggle
        // straight back into it, so any code reading the flag sees the change at once.
        otsu.setChecked(ARObservables.currentARDebugParams.isOTSUFlag());
        otsu.setOnCheckedChangeListener((button, checked) -> ARObservables.currentARDebugParams.setOTSUFlag(checked));
        root.addView(otsu);
        return root;
    }
}
