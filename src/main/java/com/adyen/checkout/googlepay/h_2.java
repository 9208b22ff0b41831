package com.adyen.checkout.googlepay;

import android.content.Context;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.entity.marketdataupdater.MarketDataUpdate;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.views.fragments.SplashFragment;
import com.norsazo.views.fragments.colourscannerplus.ChooseImageFragment;

import io.reactivex.Observable;

import java.util.ArrayList;

// The app's merged lambdas (R8 placed them in this SDK package); kind selects the lambda.
public final class h_2 implements io.reactivex.functions.Function, ErrorDialogUtils.DialogCallback {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public h_2(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        // kind 1: start-up data chain: unless the update check already ran today, ask the market data
        // service which files changed since the stored time stamp; emits the list of files to load
        SplashFragment fragment = (SplashFragment) this.target;
        Context context = (Context) this.first;
        MarketDataProcessor processor = (MarketDataProcessor) this.second;
        Boolean checkedToday = (Boolean) obj;
        if (checkedToday || !ErrorDialogUtils.isNetworkAvailable(context)) {
            return Observable.just(new ArrayList<String>());
        }
        return processor.getCheckUpdateTask(processor.getTimeStamp(), fragment)
                .map(update -> update.getUpdatedFiles() == null ? new ArrayList<String>() : update.getUpdatedFiles());
    }

    @Override
    public final void onAction() {
        // kind 2: after sign-in from the colour scanner, save the picked colours when online
        ChooseImageFragment fragment = (ChooseImageFragment) this.target;
        if (fragment.loginHelper.checkConnectivity(fragment.requireActivity(), (String) this.first)) {
            fragment.saveSelectedColors();
        }
    }
}
