/*
 * Holds an included progress binding and two floating action buttons, shared by bindings whose
 * layouts have that shape.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabBaseBinding extends ViewDataBinding {
    public final FrameProgressBinding contentBinding;

    public final FloatingActionButton primaryFab;
    public final FloatingActionButton secondaryFab;

    public FabBaseBinding(Object dataFactory, View root, FrameProgressBinding contentBinding, FloatingActionButton primaryFab, FloatingActionButton secondaryFab) {
        // The third argument reserves one local field for observation; the other base bindings
        // here pass 0.
        super(dataFactory, root, 1);

        this.contentBinding = contentBinding;
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
    }
}
