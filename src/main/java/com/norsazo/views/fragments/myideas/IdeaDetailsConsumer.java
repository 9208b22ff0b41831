/*
 * Consumer for an IdeaDetailFragment with two behaviours picked by type. Type 0 takes a loaded
 * MyIdeaCustomClass and rebuilds the fragment's shared itemList from its visualization, product,
 * colour, note and photo lists. It then sorts that list through NoteSortCallable and switches
 * between the list and an empty-state layout. Any other type closes the fragment's note dialog,
 * unregisters it from BottomSheetManager and reloads the idea details.
 */
package com.norsazo.views.fragments.myideas;

import android.view.View;
import app.consent.support.BottomSheetManager;

import android.widget.TextView;

import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class IdeaDetailsConsumer implements Consumer {
    public final int type;
    public final IdeaDetailFragment fragment;

    public IdeaDetailsConsumer(IdeaDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                {
                    IdeaDetailFragment detailFragment = this.fragment;
                    MyIdeaCustomClass details = (MyIdeaCustomClass) o;
                    // Clearing first makes each call a full rebuild rather than an append to the
                    // previous contents; any null sub-list is skipped.
                    detailFragment.itemList.clear();
                    if (details.getMyIdeaVisualizationDetailsList() != null) {
                        // Lists are appended in a fixed order (visualizations, products, colours,
                        // notes, photos), and that is the order before sorting.
                        detailFragment.itemList.addAll(details.getMyIdeaVisualizationDetailsList());
                    }
                    if (details.getMyIdeaProductDetailsList() != null) {
                        detailFragment.itemList.addAll(details.getMyIdeaProductDetailsList());
                    }
                    if (details.getMyIdeaColourDetailsList() != null) {
                        detailFragment.itemList.addAll(details.getMyIdeaColourDetailsList());
                    }
                    if (details.getMyIdeaNoteList() != null) {
                        detailFragment.itemList.addAll(details.getMyIdeaNoteList());
                    }
                    if (details.getMyIdeaPhotosList() != null) {
                        detailFragment.itemList.addAll(details.getMyIdeaPhotosList());
                    }
                    // The trampoline scheduler runs the sort on the calling thread during
                    // subscribe, and FragmentResultConsumer with type 7 receives the Boolean
                    // result on the main thread.
                    NoteSortCallable sortCallable = new NoteSortCallable(detailFragment);
                    Observable observable = Observable.fromCallable(sortCallable).subscribeOn(Schedulers.trampoline())
                            .observeOn(AndroidSchedulers.mainThread());
                    FragmentResultConsumer resultConsumer = new FragmentResultConsumer(detailFragment, 7);
                    observable.doOnNext(resultConsumer).subscribe();
                    // 8 = View.GONE, 0 = View.VISIBLE
                    if (detailFragment.itemList.isEmpty()) {
                        // Because the sort ran synchronously and only reorders items, this
                        // emptiness check sees the final list; an empty list hides the list
                        // container and shows the empty-state layout.
                        detailFragment.binding.ideasDetailListContainer.setVisibility(View.GONE);
                        detailFragment.binding.layoutNoIdea.setVisibility(View.VISIBLE);
                        TextView titleView = (SimpleTextView) detailFragment.binding.layoutNoIdea.findViewById(R.id.no_idea_title_text_view);
                        TextView contentView = (SimpleTextView) detailFragment.binding.layoutNoIdea.findViewById(R.id.no_idea_content_text_view);
                        // The empty-state title and subtitle come from localized keys and replace
                        // any text the included layout had.
                        titleView.setText(detailFragment.getLocalizedString("workspace_projects_project_blank_title"));
                        contentView.setText(detailFragment.getLocalizedString("workspace_projects_project_blank_subtitle"));
                    } else {
                        detailFragment.binding.ideasDetailListContainer.setVisibility(View.VISIBLE);
                        detailFragment.binding.layoutNoIdea.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    IdeaDetailFragment detailFragment = this.fragment;
                    // This branch is used after a note is edited and expects noteDialog to be
                    // non-null; it closes the dialog and reloads the details so the saved note
                    // appears.
                    detailFragment.noteDialog.dismiss();
                    BottomSheetManager.getInstance().removeDialog(detailFragment.noteDialog);
                    detailFragment.loadIdeaDetails();
                    return;
                }
        }
    }
}
