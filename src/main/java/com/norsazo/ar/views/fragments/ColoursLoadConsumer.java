/*
 * Consumer with two behaviours keyed by type. Type 0 hands the stored MyIdeaName and the emitted
 * Long to ArFragment.onVisualizationSaved. Any other type reads the emission as
 * TrendsSubCollection entries and appends their colour ids to the stored list. It then queries
 * ColorRepository by those ids on the io scheduler and delivers the results on the main thread
 * through FragmentResultConsumer type 6.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;
import androidx.fragment.app.Fragment;

import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.views.fragments.colours.InspirationColorsFragment;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

public final class ColoursLoadConsumer implements Consumer {
    public final int type;
    public final Fragment fragment;
    public final Object argument;

    public ColoursLoadConsumer(Fragment fragment, Object argument, int i) {
        this.type = i;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((ArFragment) this.fragment).onVisualizationSaved((MyIdeaName) this.argument, (Long) obj);
                return;
            default:
                InspirationColorsFragment inspirationColorsFragment = (InspirationColorsFragment) this.fragment;
                List list = (List) this.argument;
                int i2 = InspirationColorsFragment.DEFAULT_VALUE;
                Iterator<TrendsSubCollection> it = ((List) obj).iterator();
                while (it.hasNext()) {
                    TrendsSubCollection next = it.next();
                    // A null entry or one with null colours shows the no-colours view but does not
                    // stop the loop, so later valid entries still add ids, and nothing here hides
                    // the view again.
                    if (next == null || next.getColours() == null) {
                        inspirationColorsFragment.binding.noColoursView.setVisibility(View.VISIBLE);
                    } else {
                        // The argument list is mutated in place, so ids accumulate if the same
                        // consumer receives several emissions.
                        list.addAll(next.getColourUids());
                    }
                }
                // The lookup runs even when no ids were added, and its subscription is added to
                // the fragment's disposables so it is released with them.
                inspirationColorsFragment.disposables.add(ColorRepository.getInstance(inspirationColorsFragment.viewModel.getApplication()).getColorsById(list).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new FragmentResultConsumer(inspirationColorsFragment, 6)).subscribe());
                return;
        }
    }
}
