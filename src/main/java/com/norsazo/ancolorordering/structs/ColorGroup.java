/*
 * Two native ints, family and sensation, laid out in this order. calculate_color_group returns
 * them by value as the group of a CieLab colour.
 */
package com.norsazo.ancolorordering.structs;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class ColorGroup extends Structure {

    @Override
    public List<String> getFieldOrder() {

        return Arrays.asList(
                "family","sensation"
        );
    }

    /**
     * A Java int is 32 bits, so these map to 32-bit native integers.
     */
    public int family;
    public int sensation;

    public ColorGroup(){
        super();
    }
    public ColorGroup(int family, int sensation){
        super();
        this.family = family; this.sensation = sensation;
    }

    public static class ByReference extends ColorGroup implements Structure.ByReference {}
    public static class ByValue extends ColorGroup implements Structure.ByValue {}
}
