/*
 * Consumer that, on any emitted value, shows a localized "deleted" toast, records the idea's
 * deletion, closes the confirm dialog, refreshes favourite colours and reloads the full idea list
 * into the fragment.
 */
package com.norsazo.views.fragments.myideas;

import app.consent.support.BottomSheetManager;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.utils.AssetService;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaCustomClassListenerDelegate;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public final class IdeaDeleteConfirmConsumer implements Consumer {
    public final MyIdeasFragment fragment;
    public final MyIdeaCustomClass idea;
    public final AlertDialog dialog;

    @Override
    public final void accept(Object o) {
        MyIdeasFragment ideasFragment = this.fragment;
        MyIdeaCustomClass idea = this.idea;
        // The emitted value is ignored; only the captured fragment, idea and dialog are used.
        Dialog dialog = this.dialog;
        new CustomToastDialog(ideasFragment.getActivity(),
                androidx.appcompat.c_2.p(ideasFragment.getContext(), "workspace_projects_deleted")).show();
        MyIdeasFragment.trackProjectDelete(idea);
        dialog.dismiss();
        BottomSheetManager.getInstance().removeDialog(dialog);
        ideasFragment.syncFavouriteColors();
        FragmentActivity activity = ideasFragment.requireActivity();
        CompositeDisposable disposables = ideasFragment.disposables;
        // The fetch subscription is added to the fragment's CompositeDisposable so it is cleared
        // along with the fragment's other subscriptions, and its results go to a
        // MyIdeaCustomClassListenerDelegate bound to this fragment.
        disposables.add(AssetService.getInstance(activity).fetchAllIdeas(new MyIdeaCustomClassListenerDelegate(ideasFragment)));
    }

    public IdeaDeleteConfirmConsumer(MyIdeasFragment fragment, MyIdeaCustomClass idea, AlertDialog dialog) {
        this.fragment = fragment;
        this.idea = idea;
        this.dialog = dialog;
    }
}
