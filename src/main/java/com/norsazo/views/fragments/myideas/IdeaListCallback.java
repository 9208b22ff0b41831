/*
 * Receives the idea list fetched by AssetService and does what the fragment's onIdeasRetrieved
 * does. It replaces the fragment's ideas with the result sorted by IdeaDateComparator(0), rebuilds
 * the grid, reapplies any search text and clears the fragment's disposables. It does not touch the
 * progress layout. A failed fetch shows the save-error dialog.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.utils.AssetService;

import java.util.Collections;
import java.util.List;

/**
 * The callback handling idea services tasks
 */
public final class IdeaListCallback implements AssetService.CollectionListener {

    /**
     * The fragment
     */
    public final MyIdeasFragment fragment;

    /**
     * @param fragment The fragment
     */
    public IdeaListCallback(final MyIdeasFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        this.fragment.showSaveError();
    }

    @Override
    public void onSuccess(final List<MyIdeaCustomClass> ideas) {
        this.fragment.ideas.clear();
        this.fragment.ideas.addAll(ideas);
        Collections.sort(this.fragment.ideas, new IdeaDateComparator(0));
        this.fragment.refreshIdeaList();
        if (this.fragment.binding.searchEditText.getText().toString().length() > 0) {
            this.fragment.filterIdeas(this.fragment.binding.searchEditText.getText().toString());
        }
        this.fragment.disposables.clear();
    }
}
