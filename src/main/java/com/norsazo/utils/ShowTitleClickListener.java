/*
 * Dismisses the LoginManager's login dialog and then opens the account screen in MainActivity with
 * the stored label and detail. The stored context must be a MainActivity, or the click fails with
 * a ClassCastException.
 */
package com.norsazo.utils;

import android.content.Context;
import android.view.View;

import com.norsazo.views.activities.MainActivity;

public final class ShowTitleClickListener implements View.OnClickListener {
    public final Context context;
    public final String detail;
    public final String label;
    public final LoginManager session;

    @Override
    public void onClick(View v) {
        LoginManager loginManager = this.session;
        Context context = this.context;
        String label = this.label;
        String detail = this.detail;
        loginManager.loginView.dismissDialog();
        ((MainActivity) context).openAccountScreen(label, detail);
    }

    public ShowTitleClickListener(LoginManager loginManager, Context context, String label, String detail, String blankTitle) {
        this.session = loginManager;
        this.context = context;
        this.label = label;
        this.detail = detail;
    }

}
