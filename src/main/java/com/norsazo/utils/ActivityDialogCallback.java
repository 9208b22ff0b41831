/*
 * Carries an activity and a finish-on-close flag; showMessageDialog passes it to the close
 * button's ClickListener.
 */
package com.norsazo.utils;

import android.app.Activity;

public final class ActivityDialogCallback implements ErrorDialogUtils.CloseListener {
  public final boolean finishOnClose;
  public final Activity activity;

  public ActivityDialogCallback(Activity activity, boolean finishOnClose) {
    this.finishOnClose = finishOnClose;
    this.activity = activity;
  }
}
