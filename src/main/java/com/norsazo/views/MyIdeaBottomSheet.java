/*
 * Shows a bottom sheet listing saved idea names in a vertical RecyclerView. Callers open it
 * through showSheet, which stores the names and listener before showing; onViewCreated later hands
 * both to the adapter. Dismissal is announced through a subject that emits true.
 */
package com.norsazo.views;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.ClickListener;
import app.listeners2.ClickRouter;

import com.norsazo.adapters.MyIdeaNameAdapter;
import com.norsazo.databinding.BottomSheetBinding;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.nl.flexa.R;

import java.util.List;

public class MyIdeaBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Being a PublishSubject, it reaches only observers already subscribed when the sheet is
     * dismissed.
     */
    public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();
    public RecyclerView recyclerView;
    public List<MyIdeaName> ideaNames;
    public BottomSheetListener listener;
    public BottomSheetBinding binding;

    /**
     * The fields must be set before show, because the adapter is created only in onViewCreated,
     * after the fragment transaction runs. The tag "BottomSheet" lets the fragment manager look
     * this instance up by tag.
     */
    public final void showSheet(FragmentManager fragmentManager, BottomSheetListener bottomSheetListener, List<MyIdeaName> ideaNameList) {
        ideaNames = ideaNameList;
        listener = bottomSheetListener;
        show(fragmentManager, "BottomSheet");
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = (BottomSheetBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet, container, false);
        recyclerView = binding.recyclerView;
        binding.closeArrowImage.setOnClickListener(new ClickRouter(this, 7));
        // Unlike the collection sheets that reuse this layout, this sheet keeps the navigate
        // button visible and gives it a click listener.
        binding.navigateButton.setOnClickListener(new ClickListener(this, 5));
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        MyIdeaNameAdapter myIdeaNameAdapter = new MyIdeaNameAdapter(ideaNames, listener);
        recyclerView.setAdapter(myIdeaNameAdapter);

    }

    /**
     * Supplied through showSheet and passed unchanged to MyIdeaNameAdapter.
     */
    public interface BottomSheetListener {
        void onBottomSheetClicked(MyIdeaName ideaObject);

        void onCreateNewIdeaClicked();
    }
}
