/*
 * Shows a bottom sheet listing trend collections in a vertical RecyclerView. onCreateView wires
 * the close arrow and hides the navigate button, then onViewCreated builds the adapter from
 * collections and selectedPosition. The sheet acts as the adapter's listener itself and emits true
 * on dismissSubject when closed.
 */
package com.norsazo.views;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.ClickListener2;

import com.norsazo.adapters.TrendsCollectionAdapter;
import com.norsazo.databinding.BottomSheetBinding;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.nl.flexa.R;

import java.util.List;

public class TrendsCollectionSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements TrendsCollectionAdapter.TrendsCollectionListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Because this is a PublishSubject, only observers subscribed before dismissal receive the
     * true value.
     */
    public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();
    public RecyclerView recyclerView;
    public List<TrendsCollection> collections;
    public CollectionSelectedListener listener;
    public BottomSheetBinding binding;
    /**
     * Defaults to 0. Like collections, it must be set before the view is created, since both are
     * read once when the adapter is made.
     */
    public int selectedPosition;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = (BottomSheetBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet, container, false);
        recyclerView = binding.recyclerView;
        binding.closeArrowImage.setOnClickListener(new ClickListener2(this, 9));
        binding.titleText.setText(androidx.appcompat.c_2.p(getContext(), "colour_collection_dropdown"));
        // This sheet hides the navigate button from the shared bottom sheet layout.
        binding.navigateButton.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        dismissSubject.onNext(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getActivity();
        // 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal rather than reversed
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        TrendsCollectionAdapter collectionAdapter = new TrendsCollectionAdapter(collections, selectedPosition, this);
        recyclerView.setAdapter(collectionAdapter);

    }


    public interface CollectionSelectedListener {
        void onCollectionSelected(TrendsCollection trendsCollection);
    }


}
