/*
 * Saves or updates one piece of visualization data when called, choosing the action by kind and
 * casting owner and payload to match. Kinds 0 and 1 use the repository directly, and the other
 * kinds reach it through the view model.
 */
package com.norsazo.persistance.repository;

import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;

import java.util.concurrent.Callable;

public final class VisualizationTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public VisualizationTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // blockingGet waits on the thread running call until the save emits, so this
                // callable turns the asynchronous save into a plain return value.
                return ((MyIdeaNameRepository) this.owner).saveVisualizationSeedPoints((MyIdeaVisualizationSeedPoint) this.payload).blockingGet();
            case 1:
                return ((MyIdeaNameRepository) this.owner).saveVisualization((MyIdeaVisualization) this.payload).blockingGet();
            case 2:
                MyIdeasViewModel myIdeasViewModel = (MyIdeasViewModel) this.owner;
                MyIdeaVisualizationVersion myIdeaVisualizationVersion = (MyIdeaVisualizationVersion) this.payload;
                return myIdeasViewModel.myIdeaNameRepository.saveVisualizationVersion(myIdeaVisualizationVersion);
            // Every kind other than 0, 1 or 2, negatives included, updates the note and returns
            // TRUE.
            default:
                MyIdeasViewModel myIdeasViewModel1 = (MyIdeasViewModel) this.owner;
                MyIdeaNote myIdeaNote = (MyIdeaNote) this.payload;
                myIdeasViewModel1.myIdeaNameRepository.updateNote(myIdeaNote);
                return Boolean.TRUE;
        }
    }
}
