/*
 * Binds the main screen layout, whose FrameLayout root holds a drawer layout and an included
 * drawer_main layout. mapBindings fills 17 slots and builds the included layout's own binding into
 * slot 2. The parent keeps that child in step with itself. invalidateAll invalidates it too,
 * executeBindings runs its pass after clearing the local flags, and hasPendingBindings reports
 * pending work from either one.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.framework.base.VerticalButton;
import com.norsazo.nl.flexa.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainActivityBinding extends MainActivityBaseBinding {

    /**
     * Tells mapBindings which view holds an included layout and where to store that layout's
     * binding. It is sized to the same 17 slots as the view array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(17);
        // The view in slot 1 contains one include, layout drawer_main, whose binding goes into
        // slot 2.
        includes.setIncludes(1, new String[]{"drawer_main"}, new int[]{2}, new int[]{R.layout.drawer_main});
        // Ids fill slots 3 to 16, after the root at 0, the include holder at 1 and the included
        // binding at 2.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.drawer_layout, 3);
        viewIdIndexes.put(R.id.drawer_child, 4);
        viewIdIndexes.put(R.id.appBarLayoutId, 5);
        viewIdIndexes.put(R.id.blueStripId, 6);
        viewIdIndexes.put(R.id.toolbar, 7);
        viewIdIndexes.put(R.id.hamburger_image_view, 8);
        viewIdIndexes.put(R.id.logo, 9);
        viewIdIndexes.put(R.id.main_layout, 10);
        viewIdIndexes.put(R.id.fab, 11);
        viewIdIndexes.put(R.id.lorroviaFeedback, 12);
        viewIdIndexes.put(R.id.dividerId1, 13);
        viewIdIndexes.put(R.id.navigationBottom, 14);
        viewIdIndexes.put(R.id.dividerId2, 15);
        viewIdIndexes.put(R.id.nav_view, 16);
    }

    public MainActivityBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 17, includes, viewIdIndexes));
    }

    private MainActivityBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast follows the slot table. Slot 2 arrives as a binding object, not a view, and is
        // passed as drawerMainBinding.
        super(bindingComponent, view, (FrameLayout) bindings[0],
                (View) bindings[6],
                (View) bindings[13],
                (View) bindings[15],
                (RelativeLayout) bindings[4],
                (DrawerLayout) bindings[3],
                (FloatingActionButton) bindings[11],
                (ImageView) bindings[8],
                (FrameLayout) bindings[10],
                (NavigationDrawerBindingBase) bindings[2],
                (BottomNavigationView) bindings[14],
                (Toolbar) bindings[7],
                (VerticalButton) bindings[12]);
        this.dirtyFlags = -1L;
        this.frameContainer.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Marks this binding as the container of the included one, so the included binding's
        // rebind requests go up through this one. The null check skips registration when slot 2
        // was left empty.
        ViewDataBinding containingBinding = this.drawerMainBinding;
        if (containingBinding != null) {
            setContainedBinding(containingBinding);
        }

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Local flags are cleared first, then the included binding runs its own pending pass.
        // Without this call, drawer_main would not be bound when the parent is.
        executeBindingsOn(drawerMainBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With no local flags set, pending work can still come from the included binding.
        if (drawerMainBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included binding is invalidated before the rebind is requested, so the next
        // executeBindings finds it dirty as well.
        drawerMainBinding.invalidateAll();
        requestRebind();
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
