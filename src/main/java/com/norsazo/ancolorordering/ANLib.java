/*
 * Binds to the native an_colorordering library through JNA, mapping each method to the native
 * function with the same name. One shared an_LIB instance is loaded when the interface is first
 * initialised. Structures from the structs package carry colour values across the boundary. A
 * PointerByReference serves as the handle to a native colour library, and calculate_color_libray
 * returns ordered items through a callback.
 */
package com.norsazo.ancolorordering;

import com.norsazo.ancolorordering.structs.CieLab;
import com.norsazo.ancolorordering.structs.ColorGroup;
import com.norsazo.ancolorordering.structs.ColorItem;
import com.norsazo.ancolorordering.structs.OrderedColorItem;
import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import java.nio.IntBuffer;

public interface ANLib extends Library {
    /**
     * JNA throws UnsatisfiedLinkError here when the native library cannot be found, and any first
     * use of ANLib fails with it.
     */
    ANLib an_LIB = (ANLib) Native.loadLibrary("an_colorordering",  ANLib.class);

    String get_library_name();

    String get_library_version();

    ColorGroup.ByValue calculate_color_group(CieLab colorItem);

    /**
     * The handle returned here has the type that push, calculate and dispose take.
     */
    PointerByReference create_color_library();

    void push_color_library(PointerByReference pointerReciever, ColorItem.ByValue colorItem);

    void dispose_color_library(PointerByReference pointerReciever);
    void calculate_color_libray(PointerByReference pointerReciever, int someInt, int someInt1, calculate_color_libray_push_ordered_item_callback callback);
    void calculate_color_libray(PointerByReference pointerReciever, IntBuffer someIntBuffer, int someInt, calculate_color_libray_push_ordered_item_callback callback);

    /**
     * JNA calls apply on a native thread and passes each OrderedColorItem it receives.
     */
    interface calculate_color_libray_push_ordered_item_callback extends Callback {
        void apply(OrderedColorItem orderedItem);
    }


    void dispose_string(String string);


    /**
     * These overloads take a raw Pointer instead of the PointerByReference handle.
     */
    @Deprecated
    void push_color_library(Pointer color_library, ColorItem.ByValue color);
    @Deprecated
    void dispose_color_library(Pointer color_library);
}
