/*
 * Runs one of three UI tasks chosen by type, casting target to the class that task needs:
 * dismissing a toast dialog, snapping the colour list, or filling the calculator keypad. Any other
 * type does nothing.
 */
package androidx.appcompat.widget;

import app.consent.support.BottomSheetManager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.paintcalculator.KeypadAdapter;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;

import java.util.ArrayList;
import java.util.Arrays;

// The app's merged Runnable lambdas (R8 placed them in this package); kind selects the body.
public final class u0 implements Runnable {
    public final int type;
    public final Object target;

    public u0(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 5: {
                CustomToastDialog dialog = (CustomToastDialog) this.target;
                dialog.dismiss();
                // Unregisters the dialog after dismissing it so BottomSheetManager no longer holds
                // it.
                BottomSheetManager.getInstance().removeDialog(dialog);
                return;
            }
            case 7: {
                // Snaps the colour list onto the position it was scrolled to.
                ColourPaletteFragment fragment = (ColourPaletteFragment) this.target;
                RecyclerView recycler = fragment.binding.recyclerView;
                // Null when the item at that position is not laid out, and then no snap happens.
                View view = recycler.getLayoutManager().findViewByPosition(fragment.position);
                if (view != null) {
                    // The helper returns the x and y offsets still needed to reach the snap point.
                    int[] distance = fragment.snapHelper.calculateDistanceToFinalSnap(recycler.getLayoutManager(), view);
                    recycler.scrollBy(distance[0], distance[1]);
                }
                return;
            }
            case 8: {
                // Fills the calculator keypad once the frame has its height.
                PaintCalculatorFragment fragment = (PaintCalculatorFragment) this.target;
                Context context = fragment.getContext();
                // Twelve keys in grid order: 1 to 9, then the localised separator, 0 and the OK
                // label.
                ArrayList<String> keys = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9",
                        androidx.appcompat.c_2.p(context, "paintcalculator_measurementseparator"), "0",
                        androidx.appcompat.c_2.p(context, "paintcalculator_okbutton")));
                // The adapter receives the frame height as measured at the moment this runs.
                fragment.binding.gridView.setAdapter(new KeypadAdapter(fragment, keys, fragment.binding.contentFrame.getHeight()));
                return;
            }
            default:
                return;
        }
    }
}
