/*
 * Deferred task that carries a target object and two arguments and casts all three according to
 * the kind when it runs.
 */
package com.norsazo.ar.views.fragments;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.norsazo.views.fragments.colours.ColoursFragment;

import java.util.List;

public final class FragmentTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public FragmentTaskRunnable(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        Object secondValue = this.second;
        Object targetValue = this.target;
        Object firstValue = this.first;
        switch (taskKind) {
            // Kind 0 hands a Bitmap and a List to a static ArFragment method together with the
            // fragment.
            case 0:
                ArFragment.onDefaultColorListLoaded((ArFragment) targetValue, (Bitmap) firstValue, (List) secondValue);
                return;
            case 1:
                ColoursFragment coloursFragment = (ColoursFragment) targetValue;
                ViewGroup viewGroup = (ViewGroup) firstValue;
                List list = (List) secondValue;
                int defaultValue = ColoursFragment.defaultValue;
                // A null context means the fragment is no longer attached to its host, so the
                // views are left alone and the task ends quietly.
                if (coloursFragment.getContext() != null) {
                    coloursFragment.populateViews(viewGroup, list);
                    return;
                }
                return;
            // Kinds other than 0 and 1 do nothing.
            default:
                return;
        }
    }
}
