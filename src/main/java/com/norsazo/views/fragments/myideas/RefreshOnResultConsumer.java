/*
 * Consumer that reloads an IdeaDetailFragment's idea details: type 0 reloads only when the
 * received Boolean is true, and any other type reloads on every value.
 */
package com.norsazo.views.fragments.myideas;

import io.reactivex.functions.Consumer;

public final class RefreshOnResultConsumer implements Consumer {
    public final int type;
    public final IdeaDetailFragment fragment;

    public RefreshOnResultConsumer(IdeaDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                {
                    IdeaDetailFragment detailFragment = this.fragment;
                    // Type 0 needs a Boolean; a null value fails when it is unboxed, and FALSE
                    // leaves the view unchanged.
                    Boolean result = (Boolean) o;
                    if (result) {
                        detailFragment.loadIdeaDetails();
                    }
                    return;
                }
            default:
                {
                    IdeaDetailFragment detailFragment = this.fragment;
                    detailFragment.loadIdeaDetails();
                    return;
                }
        }
    }
}
