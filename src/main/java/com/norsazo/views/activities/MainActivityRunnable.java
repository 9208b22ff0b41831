/*
 * Wraps a cart badge update as a Runnable so it can be scheduled, calling updateCartBadge with the
 * index captured at construction.
 */
package com.norsazo.views.activities;

public final class MainActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int index;

    public MainActivityRunnable(MainActivity activity, int i) {
        this.activity = activity;
        this.index = i;
    }

    @Override
    public void run() {
        activity.updateCartBadge(index);
    }
}
