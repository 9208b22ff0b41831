/*
 * Reacts to string events from an RxJava stream by changing what the search fragment shows. The
 * list event toggles the results layout between visible and gone, together with focus changes on
 * the search input, and the other two events show or hide the action button. Errors, completion
 * and the subscription handle are ignored.
 */
package com.norsazo.views.fragments.stores;

import android.text.TextUtils;
import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SearchVisibilityObserver implements Observer {
    public final StoreSearchFragment searchFragment;

    public SearchVisibilityObserver(StoreSearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onNext(Object o) {
        // The cast assumes every emitted item is a String; any other type throws
        // ClassCastException here.
        String event = (String) o;
        if (TextUtils.equals(event, "STORE_FINDER_LIST")) {
            if (searchFragment.binding.resultsLayout.getVisibility() != View.VISIBLE) {
                // While the input is disabled the panel stays hidden; focus is requested before
                // the results appear.
                if (searchFragment.binding.searchInput.isEnabled()) {
                    searchFragment.binding.searchInput.requestFocus();
                    searchFragment.binding.resultsLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // The panel is already visible, so this event acts as a toggle that drops focus
                // and hides it.
                searchFragment.binding.searchInput.clearFocus();
                searchFragment.binding.resultsLayout.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(event, "SHOW_SEARCH_THIS_LOCATION")) {
            searchFragment.binding.actionButton.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(event, "HIDE_SEARCH_THIS_LOCATION")) {
            searchFragment.binding.actionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() { }

    @Override
    public void onSubscribe(Disposable d) { }
}
