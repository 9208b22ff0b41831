/*
 * Shows the tooltip screen when an animation ends by replacing the activity's frame container
 * content with a new TooltipFragment tagged with its class name. The transaction is committed
 * allowing state loss and executed at once. It is skipped when the activity is finishing or
 * destroyed, and the new fragment is then discarded.
 */
package com.norsazo.views.activities;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.shared.lib.support.helpers.FragmentTransactionHelper;

import com.norsazo.utils.AnimationEndListener;
import com.norsazo.utils.AssetService;
import com.norsazo.views.fragments.TooltipFragment;

public final class ShowFragmentCallback implements AssetService.ReadyListener, AnimationEndListener.EndCallback {
    public final MainActivity activity;

    public ShowFragmentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationFinished() {
        MainActivity activity = this.activity;

        TooltipFragment tooltipFragment = new TooltipFragment();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction beginTransaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, supportFragmentManager);
            beginTransaction.replace(activity.binding.frameContainer.getId(), tooltipFragment, TooltipFragment.class.getName());
            // commitAllowingStateLoss lets the commit proceed even after the activity state is
            // saved. executePendingTransactions then applies it before returning, so the tooltip
            // is attached immediately.
            beginTransaction.commitAllowingStateLoss();
            activity.getSupportFragmentManager().executePendingTransactions();
        }
    }
}
