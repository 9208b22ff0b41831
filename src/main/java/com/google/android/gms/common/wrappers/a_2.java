package com.google.android.gms.common.wrappers;

import android.graphics.Bitmap;
import android.graphics.Matrix;

// The app's bitmap rotation helper (R8 placed it in this package).
public final class a_2 {

    public static Bitmap p(Bitmap source, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
