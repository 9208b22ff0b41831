/*
 * Shows a bottom sheet that lists colour collections in a vertical RecyclerView, handing the
 * current collection name to the adapter, and reports dismissal through a subject. onCreateView
 * captures the inflated binding and RecyclerView, and onViewCreated attaches the adapter, since it
 * always runs after onCreateView.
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

import app.listeners2.ClickHandler;

import com.norsazo.adapters.CollectionAdapter;
import com.norsazo.databinding.BottomSheetBinding;
import com.norsazo.entity.colors.Collection;
import com.norsazo.nl.flexa.R;

import java.util.List;

public class ColorCollectionSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements CollectionAdapter.CollectionClickListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * A PublishSubject delivers only to observers subscribed at the moment of emission, so a
     * caller must subscribe before the sheet is dismissed to hear about it.
     */
    public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();
    public RecyclerView recyclerView;
    /**
     * Both collections and collectionName are read only when onViewCreated builds the adapter, so
     * they must be assigned before the sheet is shown.
     */
    public List<Collection> collections;
    public String collectionName;
    public ColorCollectionListener listener;
    public BottomSheetBinding binding;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = (BottomSheetBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet, container, false);
        recyclerView = binding.recyclerView;
        binding.closeArrowImage.setOnClickListener(new ClickHandler(this, 7));
        binding.titleText.setText(androidx.appcompat.c_2.p(getContext(), "akzo_letscolour_select_colour_collection"));
        // The shared bottom sheet layout has a navigate button, which this sheet hides.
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
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps normal item order rather
        // than reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        CollectionAdapter collectionAdapter = new CollectionAdapter(collections, collectionName, this);
        recyclerView.setAdapter(collectionAdapter);

    }


    public interface ColorCollectionListener {
        void onCollectionSelected(Collection collection);
    }


}
