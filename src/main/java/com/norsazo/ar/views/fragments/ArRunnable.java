/*
 * Runs one of four fragment callbacks, chosen by kind, when posted as a Runnable. Kinds 0 to 2
 * call ArFragment methods, and any other kind delivers CameraFragment's mBitmap to onPictureTaken.
 */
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
                ((ArFragment) this.target).onRecyclerViewColorReady();
                return;
            case 1:
                ((ArFragment) this.target).onResetTapeRestore();
                return;
            case 2:
                ((ArFragment) this.target).scrollToSelectedSwatch();
                return;
            // mBitmap is read when run executes, not when the runnable is built.
            default:
                ((CameraFragment) this.target).onPictureTaken(((CameraFragment) this.target).mBitmap);
                return;
        }
    }
}
