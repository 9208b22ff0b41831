// A masking-tape end point as drawn on the preview image (view co-ordinates).
package com.norsazo.ar.models;

public class MaskTapeSeedInfo {
    private final float x;
    private final float y;

    public MaskTapeSeedInfo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
