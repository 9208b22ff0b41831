/*
 * Wraps the deletion of one idea product by id as a Callable, so the repository call runs only
 * when call() is invoked, on that caller's thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.concurrent.Callable;

public final class DeleteIdeaProductCallable implements Callable {
    public final MyIdeasViewModel viewModel;
    public final int productId;

    public DeleteIdeaProductCallable(MyIdeasViewModel myIdeasViewModel, int i) {
        this.viewModel = myIdeasViewModel;
        this.productId = i;
    }

    @Override
    public final Object call() {
        this.viewModel.myIdeaNameRepository.deleteIdeaProductById(this.productId);
        // TRUE follows a normal return; a failing delete throws out of call().
        return Boolean.TRUE;
    }
}
