/*
 * Processes the deep link intent stored on MainActivity whenever a message arrives on the looper
 * this handler was built with. It first checks that deep links are enabled, a URI and a current
 * fragment exist, and consent is accepted. It then clears overlays and routes on the URI's last
 * path segment. Each route starts an RxJava load on the io scheduler that delivers on the main
 * thread, and adds its Disposable to the activity's disposables. Afterwards the activity is marked
 * as having handled the link.
 */
package com.norsazo.views.activities;

import androidx.drawerlayout.widget.DrawerLayout;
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
import io.reactivex.Maybe;

public final class DeepLinkHandler extends Handler {
    public final MainActivity activity;

    public DeepLinkHandler(MainActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    /**
     * The message contents are never read; the stored intent is the only input, so any message
     * triggers handling.
     */
    @Override
    public void handleMessage(Message msg) {
        Intent deepLinkIntent = this.activity.deepLinkIntent;
        // Without a stored intent the method returns before any flag below is changed.
        if (deepLinkIntent == null) {
            return;
        }
        Uri uri = deepLinkIntent.getData();
        // If any check fails, the intent is dropped so that a later message will not retry it.
        if (!(this.activity.networkChecker.getPreferences().getBoolean("deepLinkEnabled", false) && uri != null) ||
                this.activity.currentFragment == null ||
                !ConsentErrorDialog.hasAcceptedConsent(this.activity.getApplicationContext())) {
            this.activity.deepLinkIntent = null;
            return;
        }

        // Pops the current fragment's child stack, locks the drawer closed, and dismisses the
        // bottom sheet and any feedback form before routing.
        this.activity.currentFragment.popChildStack();
        this.activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        BottomSheetManager.getInstance().dismiss();
        if (this.activity.networkChecker.isFeedbackEnabled()) {
            this.activity.lorroviaUtils.removeForm();
            LorroviaUtils lorroviaUtils = this.activity.lorroviaUtils;
            if (lorroviaUtils.formVisible) {
                lorroviaUtils.dismissForm();
            }
        }

        // The route is the final path segment only. For example, a URI ending in
        // /visualize?color_uid=abc selects the first case with colour uid abc, and earlier
        // segments are ignored.
        String lastPath = uri.getPathSegments().get(uri.getPathSegments().size() - 1);
        switch (lastPath) {
            // Results go to FragmentResultConsumer through doOnNext. Errors pass through
            // ErrorLogConsumer in doOnError and then reach the empty error consumer, so subscribe
            // does not throw OnErrorNotImplementedException.
            case "visualize": {
                MainActivity activity = this.activity;
                String colorUid = uri.getQueryParameter("color_uid");
                io.reactivex.Observable colorObservable = activity.fragmentViewModel.loadColourPillars(colorUid);
                FragmentResultConsumer onNext = new FragmentResultConsumer(activity, 4);
                io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
                io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                io.reactivex.Observable withNext = colorObservable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(
                        onNext);
                ErrorLogConsumer onError = new ErrorLogConsumer(8);
                Disposable colorSubscription = withNext.doOnError(
                        onError).subscribe(emptyConsumer, emptyConsumer);
                activity.disposables.add(colorSubscription);
                break;
            }

            // A found colour goes to ResultConsumer3; if the Maybe completes empty, SwitchRunnable
            // runs instead.
            case "colours": {
                String colorUid = uri.getQueryParameter("color_uid");
                MainActivity activity = this.activity;
                Maybe colorMaybe = activity.fragmentViewModel.colorRepository.getColorDetail(colorUid)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                ResultConsumer3 onSuccess = new ResultConsumer3(activity, 2);
                io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
                Maybe withSuccess = colorMaybe.doOnSuccess(onSuccess);
                SwitchRunnable onComplete = new SwitchRunnable(activity, 1);
                Disposable colorSubscription = withSuccess.doOnComplete(onComplete).subscribe(emptyConsumer, emptyConsumer);
                activity.disposables.add(colorSubscription);
                break;
            }

            // The product id is read from productID first, and from productid when that is null or
            // empty. A found product goes to DispatchConsumer kind 0, and an empty result goes to
            // DispatchAction kind 0.
            case "productdetail": {
                String productId = uri.getQueryParameter("productID");
                if (AppUtils.isNullOrEmpty(productId)) {
                    productId = uri.getQueryParameter("productid");
                }
                MainActivity activity = this.activity;
                Maybe productMaybe = activity.navigationViewModel.productRepository.getProduct(productId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                DispatchConsumer onSuccess = new DispatchConsumer(activity, 0);
                io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
                Maybe withSuccess = productMaybe.doOnSuccess(onSuccess);
                DispatchAction onComplete = new DispatchAction(activity, 0);
                Disposable productSubscription = withSuccess.doOnComplete(onComplete).subscribe(emptyConsumer, emptyConsumer);
                activity.disposables.add(productSubscription);
                break;
            }
        }

        // Runs for every link that passed the guard, including a segment no case matches, and
        // clears the static visualizer flag shared by all instances.
        this.activity.isDeepLinkHandled = true;
        MainActivity.hasVisualizerDeepLink = false;
    }
}
