/*
 * Stores the path of a visualisation's original image through the repository held by
 * MyIdeasViewModel when called, returning the repository's result unchanged.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;

import java.util.concurrent.Callable;

public final class SaveOriginalImageCallable implements Callable {
    public final MyIdeaVisualizationOriginalImage originalImage;
    public final MyIdeasViewModel viewModel;

    public SaveOriginalImageCallable(MyIdeasViewModel myIdeasViewModel, MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImage) {
        this.viewModel = myIdeasViewModel;
        this.originalImage = myIdeaVisualizationOriginalImage;
    }

    @Override
    public final Object call() {
        // There is no exception handling here, so a failing save throws out of call() and no value
        // is returned.
        return this.viewModel.myIdeaNameRepository.saveVisualizationOriginalImagePath(this.originalImage);
    }
}
