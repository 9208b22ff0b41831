/*
 * Handles a click, for kind 17, by closing the StoreFinderFragment's dialog and then opening the
 * system's application details settings for this app; other kinds do nothing.
 */
package app.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.norsazo.views.fragments.stores.StoreFinderFragment;

// Yes-button lambda of the store finder's "location permission denied" dialog: opens the app's settings.
public final class DialogClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 17: {
                StoreFinderFragment fragment = (StoreFinderFragment) target;
                // The dialog is closed before the settings screen starts.
                fragment.dialog.dismissDialog();
                // The data URI is built from the scheme "package" and the fragment's own package
                // name, so the system shows this app's details page and not another one.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
