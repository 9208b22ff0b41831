/*
 * Handles a click, for kind 18 only, by closing the dialog held by its StoreFinderFragment target;
 * any other kind does nothing.
 */
package app.listeners2;

import android.view.View;

import com.norsazo.views.fragments.stores.StoreFinderFragment;

// No-button lambda of the store finder's location permission dialog: closes it.
public final class DialogClickHandler2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickHandler2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 18:
                ((StoreFinderFragment) target).dialog.dismissDialog();
                return;
            default:
                return;
        }
    }
}
