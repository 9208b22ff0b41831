/*
 * Lists wall types under an introductory header in a vertical RecyclerView. onViewCreated creates
 * the adapter and then subscribes to the activity-scoped WallTypeViewModel; every emission
 * rebuilds wallTypeList as one header row followed by one row per wall type and hands it to the
 * adapter. Subscriptions live in a CompositeDisposable created with the fragment and cleared in
 * onDestroy.
 */
package com.norsazo.ar.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.ar.models.Header;
import com.norsazo.ar.models.WallTypeModel;
import com.norsazo.ar.views.adapter.SimpleMessageWindowsARVisualizationWallInfoAdapter;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypeViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SimpleMessageWindowsARVisualizationWallInfoFragment extends Fragment {


    private static final String TAG = SimpleMessageWindowsARVisualizationWallInfoFragment.class.getName();
    private SimpleMessageWindowsARVisualizationWallInfoAdapter adapter;
    private RecyclerView mRecycler;
    private WallTypeViewModel wallTypeViewModel;
    /**
     * Created in the constructor and only cleared, not disposed, so it stays usable if
     * subscriptions are added again.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Rows for the adapter; after each load index 0 is the header row with view type 0 and the
     * rest have type 1.
     */
    private List<WallTypeModel> wallTypeList = new ArrayList<>();

    public SimpleMessageWindowsARVisualizationWallInfoFragment() {
        super();
        compositeDisposable = new CompositeDisposable();
    }

    private void getWallTypeFromDB() {
        // Each emission of the wall type list, not only the first, reruns onWallTypesLoaded, so
        // the rows track later changes in the source.
        io.reactivex.Observable wallTypesObservable = wallTypeViewModel.loadWallTypes();
        // each emitted wall type list goes to onWallTypesLoaded
        compositeDisposable.add(
                wallTypesObservable.doOnNext(
                        (Consumer) wallTypes -> onWallTypesLoaded((List<WallType>) wallTypes)).subscribe()
        );
    }

    void onWallTypesLoaded(List<WallType> wallTypes) {
        String headerTitle = androidx.appcompat.c_2.p(getContext(), "AR_different_walltypes_info_title");
        String headerMessage = androidx.appcompat.c_2.p(getContext(), "AR_different_walltypes_info_message");
        // Clearing first keeps rows from repeating when the source emits again.
        wallTypeList.clear();
        wallTypeList.add(new WallTypeModel(new Header(headerTitle, headerMessage), 0));

        Objects.toString(wallTypes);
        // A null or empty list leaves only the header row.
        if (!AppUtils.isCollectionNullOrEmpty(wallTypes)) {
            for (WallType mWallType :
                    wallTypes) {
                wallTypeList.add(new WallTypeModel(mWallType, 1));
            }
        }
        // Relies on the adapter created in onViewCreated, which exists before the subscription
        // starts.
        adapter.updateAdapter(wallTypeList);
    }

    public static SimpleMessageWindowsARVisualizationWallInfoFragment newInstance() {
        SimpleMessageWindowsARVisualizationWallInfoFragment fragment = new SimpleMessageWindowsARVisualizationWallInfoFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the view model is shared with other fragments of the same
        // activity and outlives this fragment.
        wallTypeViewModel = new ViewModelProvider(getActivity()).get(WallTypeViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.layout_ar_message_wall_visualization, container, false);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes the wall type subscription, so no rows are pushed to the adapter after
        // the fragment is destroyed.
        if (compositeDisposable != null)
            compositeDisposable.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycler = (RecyclerView) view.findViewById(R.id.recyclerView);
        //RecyclerView Layout
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        mRecycler.setLayoutManager(layoutManager);

        //Update RecyclerView
        adapter = new SimpleMessageWindowsARVisualizationWallInfoAdapter(getContext());
        adapter.notifyDataSetChanged();

        mRecycler.setAdapter(adapter);

        // Subscribed last, after the recycler and adapter exist, because onWallTypesLoaded writes
        // straight to the adapter.
        getWallTypeFromDB();
    }

}
