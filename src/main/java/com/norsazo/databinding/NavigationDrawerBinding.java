/*
 * Binds the navigation drawer: a ScrollView root, a LinearLayout in slot 1 that includes two child
 * layouts, and nineteen ids for section titles, menu items and a cart count text. The two included
 * layouts get their own bindings, kept by the base class as videoGuideInclude and bottomInclude
 * and registered as contained bindings. invalidateAll, hasPendingBindings and executeBindings each
 * act on this binding first and then on both children, so the drawer counts as pending while
 * either child is, and one rebind here also runs the children's bindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class NavigationDrawerBinding extends NavigationDrawerBindingBase {
    /**
     * 23 matches the slot count given to mapBindings and sizes the include table.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(23);
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The view in slot 1 includes two layouts: the video guide layout's binding fills slot 2
        // and the bottom layout's fills slot 3, matched by position across the name, index and
        // layout-id arrays, so all three arrays must stay in the same order.
        String[] layoutNames = {"layout_nav_drawer_video_guide", "layout_nav_drawer_bottom"};
        includes.setIncludes(1, layoutNames, new int[]{2, 3}, new int[]{R.layout.layout_nav_drawer_video_guide, R.layout.layout_nav_drawer_bottom});
        // Plain ids start at 4 because slots 0 to 3 hold the root, the include holder and the two
        // included bindings.
        viewIds.put(R.id.nav_item_title, 4);
        viewIds.put(R.id.navigation_item_visualizer, 5);
        viewIds.put(R.id.navigation_item_colour_picker, 6);
        viewIds.put(R.id.navigation_item_products, 7);
        viewIds.put(R.id.navigation_item_colourselect, 8);
        viewIds.put(R.id.navigation_item_idea_title, 9);
        viewIds.put(R.id.navigation_item_my_ideas, 10);
        viewIds.put(R.id.navigation_item_inspiration, 11);
        viewIds.put(R.id.navigation_item_video, 12);
        viewIds.put(R.id.navigation_item_colorofYear, 13);
        viewIds.put(R.id.navigation_item_account_title, 14);
        viewIds.put(R.id.navigation_my_account, 15);
        viewIds.put(R.id.navigation_my_orders, 16);
        viewIds.put(R.id.navigation_item_search_title, 17);
        viewIds.put(R.id.navigation_item_store, 18);
        viewIds.put(R.id.navigation_item_product_color, 19);
        viewIds.put(R.id.navigation_item_shopping_title, 20);
        viewIds.put(R.id.navigation_item_cart, 21);
        viewIds.put(R.id.tv_cart_count_notification_drawer_main, 22);
    }

    public NavigationDrawerBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, includes, viewIds));
    }

    private NavigationDrawerBinding(DataBindingComponent bindingComponent, View view, Object[] mboundView) {
        // Slot 3 (bottom layout) is cast to TooltipBaseBinding and slot 2 (video guide) to
        // NavigationItemBinding; slot 12 is the video menu text.
        super(bindingComponent, view, (TooltipBaseBinding) mboundView[3], (NavigationItemBinding) mboundView[2],
                (SimpleTextView) mboundView[12]);
        // Register this binding as the container of the included layouts.
        ViewDataBinding viewDataBinding = this.videoGuideInclude;
        // setContainedBinding makes the child route its rebind requests through this binding; the
        // null checks skip a child whose slot mapBindings left empty.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.bottomInclude;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ((ScrollView) mboundView[0]).setTag((Object) null);
        ((LinearLayout) mboundView[1]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true; the children are
            // invalidated after this lock is released.
            dirtyFlags = 4;
        }
        this.videoGuideInclude.invalidateAll();
        this.bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside this binding's lock, so a dirty child keeps the drawer
        // pending even after its own flag is cleared.
        if (this.videoGuideInclude.hasPendingBindings()) {
            return true;
        }
        if (this.bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs each included binding's pending work in the same pass, video guide first, then
        // bottom.
        executeBindingsOn(this.videoGuideInclude);
        executeBindingsOn(this.bottomInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
