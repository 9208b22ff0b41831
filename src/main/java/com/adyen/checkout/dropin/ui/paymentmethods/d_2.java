package com.adyen.checkout.dropin.ui.paymentmethods;

import android.view.animation.Animation;

import app.consent.support.TimeUtils;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.User;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.nixcolorscanner.ColorScanResultFragment;
import com.norsazo.nixcolorscanner.NixColorScanFragment;
import com.norsazo.nixcolorscanner.customviews.LoaderView;
import com.norsazo.utils.AnimationEndListener;
import com.norsazo.utils.CollectionUtils;
import com.norsazo.viewmodels.fragmentviewmodel.AsyncTask2;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.UserListViewModel2;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.FragmentTaskRunnable;
import com.norsazo.views.fragments.OpeningAnimationFragment;
import com.norsazo.views.fragments.colourscannerplus.ChooseImageFragment;
import com.norsazo.views.fragments.login.LoginViewModelCallback;
import com.norsazo.views.fragments.myorders.MyOrdersFragment;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

// The app's merged lambdas (R8 placed them in this SDK package); kind selects the lambda.
public final class d_2 implements io.reactivex.functions.Function, io.reactivex.functions.Consumer,
        LoaderView.LoaderCallback, AnimationEndListener.EndCallback {
    public final int kind;
    public final Object target;
    public final Object argument;

    public d_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        // kind 2: the new idea was stored, emit it as saved (with its id)
        MyIdeasViewModel viewModel = (MyIdeasViewModel) this.target;
        MyIdeaName myIdea = (MyIdeaName) this.argument;
        return viewModel.myIdeaNameRepository.getIdeaByName(myIdea.getIdeaName());
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // the visualization row was saved: save its parts under the new row id
                CameraFragment.invokeDecidedToSaveVisualizationLambda28((CameraFragment) this.target,
                        (MyIdeaName) this.argument, (Long) obj);
                return;
            case 2:
                // the colour is already in the shared idea
                ((ChooseImageFragment) this.target).showIdeaExistsDialog((String) this.argument);
                return;
            default: {
                // signed in: keep the user in the local user list (at most three users, the oldest is removed)
                LoginViewModelCallback callback = (LoginViewModelCallback) this.target;
                ProfileRegistrationData profile = (ProfileRegistrationData) this.argument;
                List users = (List) obj;
                UserListViewModel2 viewModel = callback.fragment.viewModel;
                User user = new User();
                user.setUserId(profile.userId);
                user.setTimeStamp(TimeUtils.now());
                if (users.size() == 3 && !CollectionUtils.containsUserId(user.getUserId(), users)) {
                    Completable.fromRunnable(new AsyncTask2(0, viewModel, users.get(2))).subscribeOn(Schedulers.io()).subscribe();
                }
                Completable.fromAction(() -> viewModel.userListRepository.insertUser(user)).subscribeOn(Schedulers.io()).subscribe();
                // then off the sign-in screen: back where the user came from, or on to the orders the drawer's "my orders" asked for
                MainActivity activity = (MainActivity) callback.fragment.requireActivity();
                callback.fragment.onBackPressed();
                if ("my_orders".equals(callback.fragment.flowInitiator))
                    activity.showChildFragment(new MyOrdersFragment(), MyOrdersFragment.class.getName());
                return;
            }
        }
    }

    @Override
    public final void onFinished() {
        // kind 1: the scan loader has finished, show the matched colours
        NixColorScanFragment fragment = (NixColorScanFragment) this.target;
        ColorScanResultFragment resultFragment = new ColorScanResultFragment(fragment.scannedColor,
                (AnalyticsHelper) this.argument, fragment.scannerManager);
        resultFragment.setTargetFragment(fragment, 10);
        ((MainActivity) fragment.getActivity()).showChildFragment(resultFragment);
    }

    @Override
    public final void onAnimationFinished() {
        // kind 3: the hand has slid in, let the finger tap the phone
        OpeningAnimationFragment fragment = (OpeningAnimationFragment) this.target;
        fragment.handImage.post(new FragmentTaskRunnable(0, fragment, (Animation) this.argument));
    }
}
