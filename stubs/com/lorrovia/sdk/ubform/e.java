// Stand-in (Lorrovia feedback SDK): the form-loading callback.
package com.lorrovia.sdk.ubform;

import com.lorrovia.sdk.ubform.sdk.form.g;

public interface e {
    void f(g form);

    void d();
}
