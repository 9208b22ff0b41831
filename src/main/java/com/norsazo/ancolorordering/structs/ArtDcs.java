/*
 * Mirrors a native struct of three floats, d, c and h, for JNA. The ByReference and ByValue
 * subclasses pick whether it is passed as a pointer or copied inline.
 */
package com.norsazo.ancolorordering.structs;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class ArtDcs extends Structure {

    /**
     * JNA lays out memory in this listed order, so the order and names must match the public
     * fields and the native struct.
     */
    @Override
    public List<String> getFieldOrder() {

        return Arrays.asList(
                "d",
                "c",
                "h"
        );
    }

    public float d;
    public float c;
    public float h;

    public ArtDcs(){
        super();
    }
    public ArtDcs(float d, float c, float h){
        super();
        this.d = d; this.c = c; this.h = h;
    }

    public static class ByReference extends ArtDcs implements Structure.ByReference {}
    public static class ByValue extends ArtDcs implements Structure.ByValue {}
}
