/*
 * Carries a CIE L*a*b* colour as three floats, l, a and b, in a JNA struct. It is the input of
 * calculate_color_group and is nested in ColorItem and OrderedColorItem.
 */
package com.norsazo.ancolorordering.structs;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CieLab extends Structure {

    /**
     * The listed order sets the native memory layout and has to match the C struct.
     */
    @Override
    public List<String> getFieldOrder() {

        return Arrays.asList(
                "l",
                "a",
                "b"
        );
    }

    public float l;
    public float a;
    public float b;

    public CieLab(){
        super();
    }
    public CieLab(float l, float a, float b){
        super();
        this.l = l; this.a = a; this.b = b;
    }

    public static class ByReference extends CieLab implements Structure.ByReference {}
    public static class ByValue extends CieLab implements Structure.ByValue {}
}
