/*
 * Mutable pairing of a Color with its deltaE value, both held in public fields.
 */
package com.norsazo.nixcolorscanner.model;

import com.norsazo.entity.colors.Color;

public final class ColorSample {

    public double deltaE;
    public Color color;

    public ColorSample(double deltaE, Color color) {
        this.deltaE = deltaE;
        this.color = color;
    }

}
