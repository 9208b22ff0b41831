/*
 * Base binding for a layout with a header view, a footer view, a title, a progress bar and a
 * recycler inside a content layout. Each view is stored once in a final field from the subclass's
 * mapped array. Passing 0 to ViewDataBinding declares that no local fields are observed, so only
 * dirty flags drive its passes.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBaseBinding extends ViewDataBinding {

    public final View headerView;
    public final View footerView;
    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public ProgressRecyclerBaseBinding(Object _componentComponent, View _root, View headerView, View footerView, TextView titleText, ProgressBar progessBar, LinearLayout contentLayout, RecyclerView recyclerView) {
        super(_componentComponent, _root, 0);
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.progressBar = progessBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

}
