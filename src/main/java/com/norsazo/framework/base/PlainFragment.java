/*
 * A Fragment subclass that adds only a public no-argument constructor.
 */
package com.norsazo.framework.base;

import androidx.fragment.app.Fragment;

public class PlainFragment extends Fragment {

    public PlainFragment() {
    }

}
