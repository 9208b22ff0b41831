/*
 * Click handler chosen by action code: 0 dismisses the shared base error dialog, and any other
 * value publishes the my-location event on the store finder stream.
 */
package com.norsazo.utils;

import android.view.View;

import app.bus.ColourPickerBus;

public final class ActionClickListener implements android.view.View.OnClickListener {
  public final int action;

  public ActionClickListener(int action) {
    this.action = action;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        ErrorDialogUtils.baseDialogHolder.dismissDialog();
        break;

      default:
        ColourPickerBus.getInstance().storeFinderEvents
            .onNext("STORE_FINDER_MY_LOCATION");
    }
  }
}
