/*
 * Abstract binding base holding no view references and zero observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;

public abstract class NavigationItemBinding extends androidx.databinding.ViewDataBinding {

    public NavigationItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
