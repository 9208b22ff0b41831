package com.norsazo.views.activities;

import androidx.fragment.app.FragmentManager;

import app.shared.core.helpers.base.util.FragmentTransactionHelper;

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
            androidx.fragment.app.a_2 beginTransaction = FragmentTransactionHelper.beginTransaction(supportFragmentManager, supportFragmentManager);
            beginTransaction.e(activity.binding.container.getId(), tooltipFragment, TooltipFragment.class.getName());
            beginTransaction.i();
            activity.getSupportFragmentManager().B();
        }
    }
}
