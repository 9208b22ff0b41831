/*
 * Describes a colour handed to push_color_library by value: a numeric id, an embedded CieLab
 * colour and a string uid.
 */
package com.norsazo.ancolorordering.structs;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class ColorItem extends Structure {

    @Override
    public List<String> getFieldOrder() {
        return Arrays.asList(
                "id",
                "lab",
                "uid"
        );
    }

    /**
     * A Java long maps to a 64-bit native integer.
     */
    public long id;
    /**
     * A nested Structure field is embedded inline, so the three lab floats sit between id and uid
     * in memory.
     */
    public CieLab lab;
    /**
     * JNA marshals a String field as a pointer to a native C string. The constructor's name
     * argument is stored here.
     */
    public String uid;

    public ColorItem() {
        super();
    }

    public ColorItem(long id, CieLab lab, String name) {
        super();
        this.id = id;
        this.lab = lab;
        this.uid = name;
    }

    public static class ByReference extends ColorItem implements Structure.ByReference {
    }

    public static class ByValue extends ColorItem implements Structure.ByValue {
    }
}
