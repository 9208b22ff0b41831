/*
 * Wraps the deletion of one idea photo by id as a Callable, so the repository call runs only when
 * call() is invoked, on that caller's thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.concurrent.Callable;

public final class DeleteIdeaPhotoCallable implements Callable {
    public final MyIdeasViewModel viewModel;
    public final int photoId;

    public DeleteIdeaPhotoCallable(MyIdeasViewModel myIdeasViewModel, int i) {
        this.viewModel = myIdeasViewModel;
        this.photoId = i;
    }

    @Override
    public final Object call() {
        this.viewModel.myIdeaNameRepository.deleteIdeaPhoto(this.photoId);
        // TRUE follows a normal return; a failing delete throws out of call().
        return Boolean.TRUE;
    }
}
