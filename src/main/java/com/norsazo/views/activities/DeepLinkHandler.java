package com.norsazo.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.consent.support.BottomSheetManager;

import com.norsazo.ar.views.fragments.ErrorLogConsumer;
import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ResultConsumer3;
import com.norsazo.utils.SwitchRunnable;
import com.norsazo.utils.LorroviaUtils;
import com.norsazo.utils.onetrust.ConsentErrorDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.maybe.q;
import io.reactivex.internal.operators.maybe.s;

public final class DeepLinkHandler extends Handler {
    public final MainActivity activity;

    public DeepLinkHandler(MainActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Intent deepLinkIntent = this.activity.deepLinkIntent;
        if (deepLinkIntent == null) {
            return;
        }
        Uri uri = deepLinkIntent.getData();
        if (!(this.activity.networkChecker.isConnected() && uri != null) ||
                this.activity.adjustBottomMargin == null ||
                !ConsentErrorDialog.hasAcceptedConsent(this.activity.getApplicationContext())) {
            this.activity.deepLinkIntent = null;
            return;
        }

        this.activity.adjustBottomMargin.popChildStack();
        this.activity.binding.drawerLayout.setDrawerLockMode(1);
        BottomSheetManager.getInstance().dismiss();
        if (this.activity.networkChecker.isOnline()) {
            this.activity.lorroviaUtils.removeForm();
            LorroviaUtils lorroviaUtils = this.activity.lorroviaUtils;
            if (lorroviaUtils.formVisible) {
                lorroviaUtils.dismissForm();
            }
        }

        String lastPath = uri.getPathSegments().get(uri.getPathSegments().size() - 1);
        switch (lastPath) {
            case "visualize": {
                MainActivity activity = this.activity;
                String colorUid = uri.getQueryParameter("color_uid");
                io.reactivex.m colorObservable = activity.colorViewModel.getColorObservable(colorUid);
                FragmentResultConsumer onNext = new FragmentResultConsumer(activity, 4);
                io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.d;
                io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.operators.observable.h_2 withNext = new io.reactivex.internal.operators.observable.h_2<>(
                        colorObservable, onNext, emptyConsumer, emptyAction);
                ErrorLogConsumer onError = new ErrorLogConsumer(8);
                Disposable colorSubscription = new io.reactivex.internal.operators.observable.h_2<>(withNext,
                        emptyConsumer, onError, emptyAction).j(io.reactivex.schedulers.a_2.c)
                        .f(io.reactivex.android.schedulers.a_2.a()).h();
                activity.disposables.b(colorSubscription);
                break;
            }

            case "colours": {
                String colorUid = uri.getQueryParameter("color_uid");
                MainActivity activity = this.activity;
                q colorMaybe = activity.colorViewModel.colorRepository.getColorDetail(colorUid)
                        .j(io.reactivex.schedulers.a_2.c).f(io.reactivex.android.schedulers.a_2.a());
                ResultConsumer3 onSuccess = new ResultConsumer3(activity, 2);
                io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.d;
                s withSuccess = new s<>(colorMaybe, onSuccess, emptyConsumer, io.reactivex.internal.functions.a_2.c);
                SwitchRunnable onComplete = new SwitchRunnable(activity, 1);
                Disposable colorSubscription = new s<>(withSuccess, emptyConsumer, emptyConsumer, onComplete).h();
                activity.disposables.b(colorSubscription);
                break;
            }

            case "productdetail": {
                String productId = uri.getQueryParameter("productID");
                if (AppUtils.isNullOrEmpty(productId)) {
                    productId = uri.getQueryParameter("productid");
                }
                MainActivity activity = this.activity;
                q productMaybe = activity.productViewModel.productRepository.getProduct(productId)
                        .j(io.reactivex.schedulers.a_2.c).f(io.reactivex.android.schedulers.a_2.a());
                DispatchConsumer onSuccess = new DispatchConsumer(activity, 0);
                io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.d;
                s withSuccess = new s<>(productMaybe, onSuccess, emptyConsumer, io.reactivex.internal.functions.a_2.c);
                DispatchAction onComplete = new DispatchAction(activity, 0);
                Disposable productSubscription = new s<>(withSuccess, emptyConsumer, emptyConsumer, onComplete).h();
                activity.disposables.b(productSubscription);
                break;
            }
        }

        this.activity.isDeepLinkHandled = true;
        MainActivity.hasVisualizerDeepLink = false;
    }
}
