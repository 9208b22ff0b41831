/*
 * Callable that sorts the fragment's shared itemList in place with ComparatorAdapter type 1 and
 * always returns TRUE, so callers learn only that the sort finished.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.persistance.repository.ComparatorAdapter;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class NoteSortCallable implements Callable {
    public final IdeaDetailFragment fragment;

    @Override
    public final Object call() {
        Collections.sort(fragment.itemList, new ComparatorAdapter(1));
        return Boolean.TRUE;
    }

    public NoteSortCallable(IdeaDetailFragment fragment) {
        this.fragment = fragment;
    }
}
