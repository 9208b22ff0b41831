/*
 * Consumer for an IdeaDetailFragment with two behaviours chosen by type. Type 0 takes a String and
 * saves it against the fragment's current idea id through SavePhotoCallable on the io scheduler,
 * then passes the result to ActionConsumer on the main thread. Any other type closes the note
 * dialog, unregisters it and reloads the idea details.
 */
package com.norsazo.views.fragments.myideas;

import app.consent.support.BottomSheetManager;

import com.norsazo.ar.views.fragments.ActionConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SavePhotoCallable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class IdeaRenameConsumer implements Consumer {
    public final int type;
    public final IdeaDetailFragment fragment;

    public IdeaRenameConsumer(IdeaDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                {
                    IdeaDetailFragment detailFragment = fragment;
                    String text = (String) o;
                    MyIdeasViewModel viewModel = detailFragment.viewModel;
                    // The idea id is copied when the value arrives, so the callable keeps that id
                    // even if the fragment's field changes later.
                    int ideaId = detailFragment.ideaId;
                    SavePhotoCallable callable = new SavePhotoCallable(viewModel, ideaId, text);
                    Observable observable = Observable.fromCallable(callable).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    ActionConsumer actionConsumer = new ActionConsumer(detailFragment, 5);
                    // A failure becomes a single FALSE item instead of an error, so subscribing
                    // without an error handler does not crash; because FALSE is emitted after
                    // doOnNext, ActionConsumer does not receive it.
                    Disposable disposable = observable.doOnNext(actionConsumer).onErrorReturnItem(Boolean.FALSE).subscribe();
                    detailFragment.disposables.add(disposable);
                    return;
                }
            default:
                {
                    IdeaDetailFragment detailFragment = fragment;
                    detailFragment.noteDialog.dismiss();
                    BottomSheetManager.getInstance().removeDialog(detailFragment.noteDialog);
                    detailFragment.loadIdeaDetails();
                    return;
                }
        }
    }
}
