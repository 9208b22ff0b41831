/*
 * Click handler that dismisses ErrorDialogUtils.titleDialog and then, when built with backPress
 * true, triggers back navigation on the activity.
 */
package com.norsazo.utils;

import android.content.Context;
import android.view.View;

import com.norsazo.views.activities.MainActivity;

public final class DialogDismissListener implements android.view.View.OnClickListener {
  public final boolean backPress;
  public final Context context;

  public DialogDismissListener(Context context, boolean backPress) {
    this.backPress = backPress;
    this.context = context;
  }

  @Override
  public void onClick(View v) {
    final boolean backPress = this.backPress;
    final Context context = this.context;
    ErrorDialogUtils.titleDialog.dismiss();
    // The dialog is already dismissed at this point; the context must be a MainActivity, or the
    // cast throws ClassCastException.
    if (backPress) {
      ((MainActivity) context).onBackPressed();
    }
  }
}
