// Stand-in for the native AR library's session callback (com.torsalor.akzo_ar.ArEventCallback): events of an ArSessionFragment.
package com.torsalor.akzo_ar;

import android.graphics.Bitmap;

public interface ArEventCallback {
    void onInitialized(ArSessionFragment session);

    void onFrameCallback(Bitmap image, int type);

    void onSingleTapUp(float x, float y);

    void onMove(float x, float y);
}
