/*
 * Wraps the deletion of one idea colour by id as a Callable, so the repository call runs only when
 * call() is invoked, on that caller's thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.concurrent.Callable;

public final class DeleteIdeaColorCallable implements Callable {
    public final MyIdeasViewModel viewModel;
    public final int colorId;

    public DeleteIdeaColorCallable(MyIdeasViewModel myIdeasViewModel, int i) {
        this.viewModel = myIdeasViewModel;
        this.colorId = i;
    }

    @Override
    public final Object call() {
        this.viewModel.myIdeaNameRepository.deleteIdeaColorById(this.colorId);
        // TRUE follows a normal return; a failing delete throws out of call().
        return Boolean.TRUE;
    }
}
