/*
 * Binds a navigation drawer layout that holds social media icons, link rows, newsletter and
 * preference entries, legal texts and an app version line. The static table gives each of the 27
 * view ids a slot from 1 to 27 in the array built by ViewDataBinding.mapBindings, and slot 0 holds
 * the root RelativeLayout. The private constructor hands five of those slots to the superclass and
 * casts the rest to their view types. The binding has no variables or observed fields, so its
 * dirty flag only tracks whether a rebind was requested.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

public final class NavigationConnectBinding extends TooltipBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.navigation_item_connect, 1);
        viewIdMap.put(R.id.lv_connect, 2);
        viewIdMap.put(R.id.nav_facebook, 3);
        viewIdMap.put(R.id.nav_twitter, 4);
        viewIdMap.put(R.id.nav_youtube, 5);
        viewIdMap.put(R.id.nav_instagram, 6);
        viewIdMap.put(R.id.nav_pinterest, 7);
        viewIdMap.put(R.id.nav_line, 8);
        viewIdMap.put(R.id.nav_wechat, 9);
        viewIdMap.put(R.id.nav_weibo, 10);
        viewIdMap.put(R.id.nav_mail, 11);
        viewIdMap.put(R.id.navigation_item_sitelink, 12);
        viewIdMap.put(R.id.navigation_item_contactnumber, 13);
        viewIdMap.put(R.id.navigation_item_buy_now, 14);
        viewIdMap.put(R.id.navigation_item_find_painter, 15);
        viewIdMap.put(R.id.drawer_horizontal_line_two, 16);
        viewIdMap.put(R.id.join_our_newsLetter, 17);
        viewIdMap.put(R.id.preference_center_manage, 18);
        viewIdMap.put(R.id.tv_survey, 19);
        viewIdMap.put(R.id.navigation_item_policy, 20);
        viewIdMap.put(R.id.navigation_cookie_setting, 21);
        viewIdMap.put(R.id.navigation_item_accuracy, 22);
        viewIdMap.put(R.id.tv_about, 23);
        viewIdMap.put(R.id.drawer_horizontal_line_three, 24);
        viewIdMap.put(R.id.navigation_item_copyright, 25);
        viewIdMap.put(R.id.navigation_item_right, 26);
        viewIdMap.put(R.id.tv_appversion, 27);
    }

    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll sets it to 1 straight
     * away.
     */
    public long dirtyFlags = -1L;

    public NavigationConnectBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There are 28 slots: the root plus the 27 mapped ids. A view whose id is absent from the
        // layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }

    private NavigationConnectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives these in order: slot 24 (drawer_horizontal_line_three), slot 16
        // (drawer_horizontal_line_two), slot 11 (nav_mail), slot 13
        // (navigation_item_contactnumber), and slot 0, the root RelativeLayout.
        super(bindingComponent, root,
                (View) bindings[24],
                (View) bindings[16],
                (ImageView) bindings[11],
                (SimpleTextView) bindings[13],
                (RelativeLayout) bindings[0]);
        // Each cast checks that the view found under that id has the expected type. If the layout
        // holds a different view class there, a ClassCastException is thrown while the binding is
        // being constructed.
        final SimpleTextView joinOurNewsLetter = (SimpleTextView) bindings[17];
        final LinearLayout lvConnect = (LinearLayout) bindings[2];
        final ImageView navFacebook = (ImageView) bindings[3];
        final ImageView navInstagram = (ImageView) bindings[6];
        final ImageView navLine = (ImageView) bindings[8];
        final ImageView navPinterest = (ImageView) bindings[7];
        final ImageView navTwitter = (ImageView) bindings[4];
        final ImageView navWechat = (ImageView) bindings[9];
        final ImageView navWeibo = (ImageView) bindings[10];
        final ImageView navYoutube = (ImageView) bindings[5];
        final SimpleTextView navigationCookieSetting = (SimpleTextView) bindings[21];
        final SimpleTextView navigationItemAccuracy = (SimpleTextView) bindings[22];
        final SimpleTextView navigationItemBuyNow = (SimpleTextView) bindings[14];
        final SimpleTextView navigationItemConnect = (SimpleTextView) bindings[1];
        final SimpleTextView navigationItemCopyright = (SimpleTextView) bindings[25];
        final SimpleTextView navigationItemFindPainter = (SimpleTextView) bindings[15];
        final SimpleTextView navigationItemPolicy = (SimpleTextView) bindings[20];
        final SimpleTextView navigationItemRight = (SimpleTextView) bindings[26];
        final SimpleTextView navigationItemSitelink = (SimpleTextView) bindings[12];
        final SimpleTextView preferenceCenterManage = (SimpleTextView) bindings[18];
        final SimpleTextView tvAbout = (SimpleTextView) bindings[23];
        final SimpleTextView tvAppversion = (SimpleTextView) bindings[27];
        final SimpleTextView tvSurvey = (SimpleTextView) bindings[19];
        // tooltipLayout is a superclass field; its layout tag is cleared before this binding is
        // stored on root under R.id.dataBinding.
        this.tooltipLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it, and
            // requestRebind schedules that execution.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever marks this binding dirty.
        return false;
    }
}
