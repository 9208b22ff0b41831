/*
 * Creates or updates a MyIdeaName when called, chosen by mode: 0 creates the idea and then logs an
 * analytics event, and any other value updates it. Both paths first set the idea's user id from
 * the view model's preferences.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.entity.myidea.MyIdeaName;

import java.util.concurrent.Callable;

public final class SaveIdeaNameCallable implements Callable {
    public final MyIdeaName ideaName;
    public final MyIdeasViewModel viewModel;
    public final int mode;

    public SaveIdeaNameCallable(MyIdeasViewModel myIdeasViewModel, MyIdeaName myIdeaName, int i) {
        this.mode = i;
        this.viewModel = myIdeasViewModel;
        this.ideaName = myIdeaName;
    }

    @Override
    public final Object call() {
        // For example, mode 0 returns TRUE after createIdea, while mode 1 returns whatever
        // updateIdea returns.
        switch (mode) {
            case 0: {
                MyIdeasViewModel myIdeasViewModel = this.viewModel;
                MyIdeaName myIdeaName = this.ideaName;
                androidx.appcompat.b_2.Z("new_idea_name_saved_local_db");
                // The user id becomes null when the preferences hold no "user_id" entry, since
                // null is the default passed here.
                myIdeaName.setUserId(myIdeasViewModel.preferences.getString("user_id", null));
                myIdeasViewModel.myIdeaNameRepository.createIdea(myIdeaName);
                // The event is logged only after createIdea returns normally.
                AnalyticsHelper.getInstance().logEvent(null, "new_idea_creation");
                return Boolean.TRUE;
            }

            default: {
                MyIdeasViewModel myIdeasViewModel = this.viewModel;
                MyIdeaName myIdeaName = this.ideaName;
                myIdeaName.setUserId(myIdeasViewModel.preferences.getString("user_id", null));
                return myIdeasViewModel.myIdeaNameRepository.updateIdea(myIdeaName);
            }
        }
    }
}
