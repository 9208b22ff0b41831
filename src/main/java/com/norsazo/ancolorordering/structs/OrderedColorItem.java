/*
 * Holds one ordered result handed to the calculate_color_libray callback. It carries the colour's
 * id, row, column and group as 64-bit integers, then the colour as embedded Lab, LCh and the d, c
 * and h structs.
 */
package com.norsazo.ancolorordering.structs;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class OrderedColorItem extends Structure {

    @Override
    public List<String> getFieldOrder() {
        // JNA uses this order for the native layout, so the four longs come first and the three
        // nested structs follow.
        return Arrays.asList(
                "id",
                "row",
                "column",
                "group",
                "lab",
                "lch",
                "adcs"
        );
    }

    public long id;
    public long row;
    public long column;
    public long group;
    /**
     * These nested structures are laid out inline, not as pointers, so their sizes set the offsets
     * of the fields that follow.
     */
    public CieLab lab;
    public CieLch lch;
    public ArtDcs adcs;

    public OrderedColorItem() {
        super();
    }

    public OrderedColorItem(long id, long row, long column, long group, CieLab lab, CieLch lch, ArtDcs adcs) {
        super();
        this.id = id;
        this.row = row;
        this.column = column;
        this.group = group;
        this.lab = lab;
        this.lch = lch;
        this.adcs = adcs;
    }

    public static class ByReference extends OrderedColorItem implements Structure.ByReference {
    }

    public static class ByValue extends OrderedColorItem implements Structure.ByValue {
    }
}
