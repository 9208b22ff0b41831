/*
 * Wraps one of two CameraFragment static helpers as a Runnable so the call can be posted or
 * scheduled. The type code set at construction selects the helper, and the fragment is its only
 * argument.
 */
package com.norsazo.ar.views.fragments;

public final class CameraFragmentRunnable implements Runnable {
    public final int type;
    public final CameraFragment fragment;

    public CameraFragmentRunnable(CameraFragment cameraFragment, int i) {
        this.type = i;
        this.fragment = cameraFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CameraFragment.invokeUpdateSwatchDisplayLambda43(this.fragment);
                return;
            // Any code other than 0 runs the recycler view colour helper.
            default:
                CameraFragment.invokeGetRecyclerViewColorLambda39(this.fragment);
                return;
        }
    }
}
