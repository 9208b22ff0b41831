/*
 * Handles three RxJava results, selected by mode, each with its own target and extra argument.
 * Mode 0 searches a list of ActiveCampaign for the first whose event name matches the argument,
 * ignoring case. It sends that campaign's form name through the LorroviaUtils object and marks the
 * form visible. Mode 1 shows the colour-exists dialog for the given colour name. Any other mode
 * records a signed-up user in the local user list and then hides the consent screen's loading
 * view.
 */
package com.norsazo.utils;

import android.view.View;

import com.norsazo.entity.feedback.ActiveCampaign;
import com.norsazo.entity.myidea.User;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;
import com.norsazo.views.fragments.login.SignUpFragment;
import com.norsazo.views.fragments.login.SignUpTermsCallback;
import com.norsazo.viewmodels.fragmentviewmodel.UserListViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.UserTaskAction;

import app.runnables.MultiTaskRunnable;
import app.consent.support.TimeUtils;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class ResultConsumer2 implements Consumer {
    public final int mode;
    public final Object target;
    public final Object argument;

    public ResultConsumer2(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                LorroviaUtils lorroviaUtils = (LorroviaUtils) this.target;
                String str = (String) this.argument;
                List<ActiveCampaign> list = (List) obj;
                // A null or empty list, or a list with no match, ends without sending anything.
                // Only the first match is sent, because the loop returns right after it.
                if (list != null && list.size() > 0) {
                    int i = 0;
                    while (true) {
                        if (i < list.size()) {
                            ActiveCampaign activeCampaign = list.get(i);
                            if (activeCampaign != null && activeCampaign.getEventName().equalsIgnoreCase(str)) {
                                lorroviaUtils.lorrovia.sendEvent(lorroviaUtils.context.getApplicationContext(), activeCampaign.getFormName());
                                lorroviaUtils.formVisible = true;
                                return;
                            }
                            i++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 1:
                ColourOfTheYearFragment colourFragment = (ColourOfTheYearFragment) this.target;
                String colorName = (String) this.argument;
                int unusedColourIndex = ColourOfTheYearFragment.DEFAULT_VALUE;
                colourFragment.showColorExistsDialog(colorName);
                return;
            default:
                SignUpTermsCallback termsConsentFragment = (SignUpTermsCallback) this.target;
                ProfileRegistrationData registrationData = (ProfileRegistrationData) this.argument;
                // obj is the currently stored user list and must be non-null, since its size is
                // read below.
                List users = (List) obj;
                User user = new User();
                user.setUserId(registrationData.userId);
                user.setTimeStamp(TimeUtils.now());
                // Only three users are kept: the last one is removed before a new user is stored
                if (users.size() == 3 && !CollectionUtils.containsUserId(user.getUserId(), users)) {
                    User removedUser = (User) users.get(2);
                    int unusedIndex = SignUpFragment.DEFAULT_INDEX;
                    removedUser.getUserId();
                    UserListViewModel viewModel = termsConsentFragment.consentFragment.viewModel;
                    MultiTaskRunnable deleteTask = new MultiTaskRunnable(3, viewModel, removedUser);
                    Completable deleteCompletable = Completable.fromRunnable(deleteTask);
                    Scheduler scheduler = Schedulers.io();
                    // Each task runs in its own subscription on Schedulers.io(). The delete and
                    // the insert may therefore execute on different threads, with no ordering
                    // between them.
                    deleteCompletable.subscribeOn(scheduler).subscribe();
                    UserListViewModel insertViewModel = termsConsentFragment.consentFragment.viewModel;
                    UserTaskAction insertTask = new UserTaskAction(1, insertViewModel, user);
                    Completable.fromRunnable(insertTask).subscribeOn(scheduler).subscribe();
                } else {
                    int unusedIndex = SignUpFragment.DEFAULT_INDEX;
                    UserListViewModel viewModel = termsConsentFragment.consentFragment.viewModel;
                    UserTaskAction insertTask = new UserTaskAction(1, viewModel, user);
                    Completable.fromRunnable(insertTask).subscribeOn(Schedulers.io()).subscribe();
                }
                // The loading view is hidden straight away, without waiting for the background
                // tasks to finish.
                termsConsentFragment.consentFragment.binding.loadingView.setVisibility(View.GONE);
                return;
        }
    }
}
