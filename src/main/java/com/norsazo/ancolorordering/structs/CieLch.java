/*
 * Carries a CIE LCh colour as three floats, l, c and h, in a JNA struct. It is embedded in
 * OrderedColorItem, and ByValue and ByReference choose the passing mode.
 */
package com.norsazo.ancolorordering.structs;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CieLch extends Structure {

    /**
     * JNA places the fields in exactly this order, so the order and names must match the public
     * fields.
     */
    @Override
    public List<String> getFieldOrder() {

        return Arrays.asList(
                    "l",
                    "c",
                    "h"
                );
    }

    public float l;
    public float c;
    public float h;

    public CieLch(){
        super();
    }
    public CieLch(float l, float c, float h){
        super();
        this.l = l; this.c = c; this.h = h;
    }

    public static class ByReference extends CieLch implements Structure.ByReference {}
    public static class ByValue extends CieLch implements Structure.ByValue {}
}
