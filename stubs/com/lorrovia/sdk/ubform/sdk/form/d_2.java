// Stand-in (Lorrovia feedback SDK): a loaded form, shown through its fragment.
package com.lorrovia.sdk.ubform.sdk.form;

import androidx.fragment.app.Fragment;

public interface d_2 {
    Fragment p();
}
