/*
 * Wraps a native pointer as a typed JNA handle, and the no-argument constructor leaves it without
 * an address.
 */
package com.norsazo.ancolorordering.structs;

import com.sun.jna.Pointer;
import com.sun.jna.PointerType;

public class ColorLibrary extends PointerType {
    public ColorLibrary(Pointer address)
    {
        super(address);
    }

    public ColorLibrary() { }; /* Uninitialized colour library */
}
