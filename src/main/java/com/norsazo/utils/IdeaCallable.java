/*
 * Wraps one of two idea operations in a Callable. Mode 0 casts the target to AssetService and
 * returns whatever its idea repository's updateIdea gives for a MyIdeaName. Any other mode deletes
 * the visualization data of a MyIdeaVisualizationDetails through a MyIdeasViewModel.
 */
package com.norsazo.utils;

import android.os.Parcelable;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;

import java.util.concurrent.Callable;

public final class IdeaCallable implements Callable {
    public final int mode;
    public final Object target;
    public final Parcelable item;

    public IdeaCallable(Object target, Parcelable item, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return ((AssetService) this.target).ideaRepository.updateIdea((MyIdeaName) this.item);
            default:
                MyIdeasViewModel viewModel = (MyIdeasViewModel) this.target;
                MyIdeaVisualizationDetails details = (MyIdeaVisualizationDetails) this.item;
                viewModel.myIdeaNameRepository.deleteIdeaVisualizationData(details.getMyIdeaVisualizationData().getId());
                // The delete call gives no value back here, so a fixed TRUE is returned once it
                // completes without throwing.
                return Boolean.TRUE;
        }
    }
}
