/*
 * Base for the main screen binding. It holds the drawer, toolbar, bottom navigation, floating
 * button, feedback button, dividers and frames that a subclass pulls out of its mapped views. The
 * included drawer layout is kept as its own NavigationDrawerBindingBase rather than as a view, so
 * callers reach its views through that binding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.framework.base.VerticalButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainActivityBaseBinding extends ViewDataBinding {

    public MainActivityBaseBinding(Object bindingComponent, View view,
                                   FrameLayout frameContainer, View divider1, View divider2, View divider3,
                                   RelativeLayout drawerChild, DrawerLayout drawerLayout, FloatingActionButton addButton,
                                   ImageView hamburgerImage, FrameLayout mainLayout,
                                   NavigationDrawerBindingBase drawerMainBinding, BottomNavigationView bottomNavigation,
                                   Toolbar toolbar, VerticalButton feedbackButton) {
        // Passes 1 as the local field count, where the other base bindings pass 0, so
        // ViewDataBinding reserves room to track one observable field.
        super(bindingComponent, view, 1);
        this.frameContainer = frameContainer;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.drawerChild = drawerChild;
        this.drawerLayout = drawerLayout;
        this.addButton = addButton;
        this.hamburgerImage = hamburgerImage;
        this.mainLayout = mainLayout;
        this.drawerMainBinding = drawerMainBinding;
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
        this.feedbackButton = feedbackButton;
    }

    public final FrameLayout frameContainer;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final RelativeLayout drawerChild;
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton addButton;
    public final ImageView hamburgerImage;
    public final FrameLayout mainLayout;
    /**
     * Binding of the included drawer layout. The subclass forwards invalidation, pending checks
     * and binding passes to it.
     */
    public final NavigationDrawerBindingBase drawerMainBinding;
    public final BottomNavigationView bottomNavigation;
    public final Toolbar toolbar;
    public final VerticalButton feedbackButton;

}
