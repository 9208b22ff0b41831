/*
 * Click listener tied to a CustomAlertDialog; the index given at construction picks a switch
 * branch, and both index 0 and every other value end by calling dismissDialog on that dialog.
 */
package com.norsazo.framework.base;

import android.view.View;

import com.norsazo.views.fragments.userprofile.UserProfileFragment;

//Helper Class for easy adding of onClick Listeners
public final class ButtonClickListener implements View.OnClickListener {

    public final CustomAlertDialog dialogHolder;
    public final int index;


    public ButtonClickListener(CustomAlertDialog dialogHolder, int index) {
        this.index = index;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View v) {

        switch (index) {
            case 0:
                dialogHolder.dismissDialog();
                break;

            default:
                int profileIndex = 0;
                dialogHolder.dismissDialog();
                break;
        }
    }
}
