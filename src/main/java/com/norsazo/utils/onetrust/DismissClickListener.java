/*
 * Closes whatever dialog ConsentErrorDialog.dialog currently holds when its view is clicked.
 */
package com.norsazo.utils.onetrust;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        ConsentErrorDialog.dialog.dismiss();
    }
}
