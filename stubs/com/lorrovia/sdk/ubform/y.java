// Stand-in (Lorrovia feedback SDK): the callback for a finished initialize().
package com.lorrovia.sdk.ubform;

public interface y {
    void g();
}
