/*
 * Saves a photo path against an idea id through the repository held by MyIdeasViewModel when
 * called.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.concurrent.Callable;

public final class SavePhotoCallable implements Callable {
    public final String photoPath;
    public final MyIdeasViewModel viewModel;
    public final int ideaId;

    public SavePhotoCallable(MyIdeasViewModel myIdeasViewModel, int i, String str) {
        this.viewModel = myIdeasViewModel;
        this.ideaId = i;
        this.photoPath = str;
    }

    @Override
    public final Object call() {
        MyIdeasViewModel myIdeasViewModel = this.viewModel;
        int i = this.ideaId;
        String str = this.photoPath;
        // Unlike the delete callables and the other save callables, failures are caught: any
        // exception turns into FALSE, and its message is read but not kept.
        try {
            myIdeasViewModel.myIdeaNameRepository.savePhoto(i, str);
            return Boolean.TRUE;
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
    }
}
