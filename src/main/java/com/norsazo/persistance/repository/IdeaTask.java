/*
 * Runs one of three idea actions when called, chosen by kind, with owner and payload cast to the
 * types that action needs. A mismatched owner or payload fails with ClassCastException when call
 * runs, not at construction.
 */
package com.norsazo.persistance.repository;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.utils.AssetService;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;

import java.util.List;
import java.util.concurrent.Callable;

public final class IdeaTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public IdeaTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return ((MyIdeaNameRepository) owner).insertWallTypeList((List) payload);
            case 1:
                AssetService assetService = (AssetService) owner;
                MyIdeaName myIdeaName1 = (MyIdeaName) payload;
                assetService.ideaRepository.createIdea(myIdeaName1);

                return Boolean.TRUE;
            // Any kind other than 0 or 1 lands here, so it deletes the idea and then logs an
            // idea_delete analytics event with a null first argument.
            default:
                MyIdeasViewModel myIdeasViewModel = (MyIdeasViewModel) owner;
                MyIdeaName myIdeaName = (MyIdeaName) payload;
                myIdeasViewModel.myIdeaNameRepository.deleteIdea(myIdeaName);
                AnalyticsHelper.getInstance().logEvent(null, "idea_delete");

                return Boolean.TRUE;
        }
    }
}
