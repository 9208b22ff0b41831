/*
 * Shows colours in a horizontal RecyclerView that snaps to items, and handles a colour tap in one
 * of two ways. When a target fragment implementing ColorCollectionSheet.ColorCollectionListener is
 * set, it regroups the tapped list from interleaved rows into three runs and hands it back through
 * the target's onActivityResult. Otherwise it records the first fully visible item and opens the
 * colour detail screen. The colour-wall-count subscription from onActivityCreated and the
 * video-guide subscription from refresh share compositeDisposable, which onStop clears.
 */
package com.norsazo.views.fragments.colours;

import app.listeners2.CallbackDispatcher;

import android.content.Context;
import android.content.Intent;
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

import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.adapters.ColorPillarAdapter.ColorPillarListener;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.databinding.RecyclerViewBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.ColorRepositoryViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.Refreshable;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;

public class ColourPaletteFragment extends Fragment implements Refreshable,
        ColorPillarListener {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Clearing disposes every subscription it holds but leaves the container usable, so refresh
     * can add to it again after onStop.
     */
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    public RecyclerViewBaseBinding binding;
    public SharedPreferenceManager preferences;
    public VideoGuideViewModel viewModel;
    public CustomLinearSnapHelper snapHelper;
    public LinearLayoutManager layoutManager;
    /**
     * Starts from the "position" argument and is overwritten in onColorClicked with the first
     * fully visible item before the detail screen opens.
     */
    public int position;
    public int ideaId;
    public String ideaName;
    public String ideaSpace;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment through ViewModelProvider(this).
        ColorRepositoryViewModel colorRepositoryViewModel = new ViewModelProvider(this).get(ColorRepositoryViewModel.class);
        // Observes the colour wall count
        io.reactivex.Observable colorWallCount = ColorRepository.getInstance(colorRepositoryViewModel.getApplication())
                .getColorWallCount()
                .flatMap((io.reactivex.functions.Function) new CallbackDispatcher(colorRepositoryViewModel, 4));
        // Each item from the count stream, after the flatMap through the view model, is passed to
        // this consumer.
        FragmentResultConsumer resultConsumer = new FragmentResultConsumer(this, 5);
        io.reactivex.functions.Consumer errorConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
        io.reactivex.functions.Action completeAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        // doOnNext hands each item to resultConsumer as a side effect, and subscribe() is called
        // with no handlers.
        io.reactivex.disposables.Disposable disposable = colorWallCount.doOnNext(
                resultConsumer).subscribe();
        // Added so that onStop disposes this subscription.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "norsazo_preferences" store is passed on to the video-guide observer in refresh.
        preferences = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);

        // Without arguments, position and ideaId stay 0 and the idea strings stay null.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (RecyclerViewBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_color_pillar, container, false);
        // Records the screen under ColourHomeFragment with the "colour_palettes" name each time
        // the view is created.
        AnalyticsHelper.getInstance().setScreen(ColourHomeFragment.class, "colour_palettes");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The host can be detached when the view is destroyed, so the menu item is hidden only
        // while an activity is present.
        if ((MainActivity) getActivity() != null) {
            ((MainActivity) getActivity()).hideVideoMenuItem();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VideoGuideViewModel.class);

        // With nested scrolling off, the horizontal list does not join a parent's nested
        // scrolling.
        binding.recyclerView.setNestedScrollingEnabled(false);
        /*snap helper for scroll item*/
        snapHelper = new CustomLinearSnapHelper();
        // The layout manager is set before the snap helper is attached, so flings settle on an
        // item.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public void onColorClicked(Color color, int position, ArrayList<Color> colorList) {

        com.google.firebase.b_2.k("Color Clicked", "Click", color.getPrimaryLabel());

        //check if target fragment is not null and it is instance of bottomSheetChild parent
        if (getTargetFragment() != null && getTargetFragment() instanceof ColorCollectionSheet.ColorCollectionListener) {
            Intent intent = new Intent();
            // With a null list the intent goes out with no extras.
            if (colorList != null) {
                //arrange it towards vertical collection of colours
                ArrayList<Color> basicColourList = new ArrayList<>();
                ArrayList<Color> vibrantColourList = new ArrayList<>();
                ArrayList<Color> extendedColourList = new ArrayList<>();

                //check row for all columns
                //ex: 1st row colours go to basic colour, 2nd row colours to vibrant etc
                int pos = 0;
                // The list holds rows interleaved column by column, so index i belongs to row i %
                // 3. With 48 colours, basic gets 0, 3, 6 and so on, vibrant gets 1, 4, 7 and
                // extended gets 2, 5, 8.
                for (int i = 0; i < colorList.size(); i++) {
                    Color colorItem = colorList.get(i);
                    int row = i % 3;
                    //check for clicked position
                    if (i == position) {
                        // pos is taken before the item is added, so the group's current size is
                        // its index within the group. Tapping index 4 (row 1) finds vibrant
                        // holding 1 item, giving 1 + 16 = 17. That matches its place in the merged
                        // list only when basic holds 16 colours, and extended's offset of 32 needs
                        // basic and vibrant to hold 16 each.
                        switch (row) {
                            case 0:
                                //its in basic pane
                                pos = basicColourList.size();
                                break;
                            case 1:
                                pos = vibrantColourList.size() + 16;
                                break;
                            default://its in extended pane
                                pos = extendedColourList.size() + 32;
                        }
                    }
                    //add to list
                    switch (row) {
                        case 0:
                            basicColourList.add(colorItem);
                            break;
                        case 1:
                            vibrantColourList.add(colorItem);
                            break;
                        case 2:
                            extendedColourList.add(colorItem);
                             break;
                        default:
                    }
                }
                // create final vertical list and send to callback
                basicColourList.addAll(vibrantColourList);
                basicColourList.addAll(extendedColourList);
                intent.putParcelableArrayListExtra("colorList", basicColourList);
                intent.putExtra("selectedPosition", pos);
            }
            // Request code 2 and result code 5000 are delivered by calling the target's
            // onActivityResult directly, not through the framework.
            getTargetFragment().onActivityResult(2, 5000, intent);
        } else {
            if (binding.recyclerView.getLayoutManager() != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                // when no item is fully visible.
                this.position = layoutManager.findFirstCompletelyVisibleItemPosition();
            }
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                // The detail screen gets the idea id, the colour's uid and collection id, and the
                // idea name and space.
                activity.showColourDetail(new ColorDetailFragment(this.ideaId, color.getUid(), color.getCollectionId(), ideaName, ideaSpace));
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * Uses the viewModel set in onViewCreated, so this relies on the view having been created; the
     * subscription joins compositeDisposable and ends in onStop.
     */
    @Override
    public void refresh() {

        /* Observes video guides for the colour finder */
        compositeDisposable.add(
                AppUtils.subscribeWithObserver(
                        viewModel,
                        getChildFragmentManager(),
                        "colorfinder",
                        getActivity(),
                        preferences,
                        true));
    }

}
