package com.norsazo.ar.views.fragments;

public final class ArRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ArRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ArFragment.relayRecyclerViewColorRefresh((ArFragment) this.target);
                return;
            case 1:
                ArFragment.relayToolbarRefresh((ArFragment) this.target);
                return;
            case 2:
                ArFragment.relaySwatchDisplayUpdated((ArFragment) this.target);
                return;
            default:
                CameraFragment$7.onRun((CameraFragment$7) this.target);
                return;
        }
    }
}
