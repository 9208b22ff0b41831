/*
 * Bottom sheet listing recently visualised colours in a five-column grid. The colour ids come from
 * RecentlyVisualizedColors in onCreate, are resolved to Color objects off the main thread in
 * fetchColors, and land in colorMap keyed by uid before setupRecyclerView rebuilds the grid. A
 * first-time preference flag decides whether a two-step tooltip appears. Tapping a colour reports
 * back to the parent fragment through onActivityResult, while tapping a name opens the colour's
 * detail page in the main activity.
 */
package com.norsazo.ar.views.fragments;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.bundles.BundleFactory;
import com.norsazo.adapters.RecentColourAdapter;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.databinding.ActionListBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.RecentlyVisualizedColors;
import com.norsazo.viewmodels.VisualizationViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class RecentColoursBottomSheetFragment extends BottomSheetDialogFragment implements RecentColourAdapter.ColourClickListener {

    private static final String TAG = "RecentColoursBottomSheet";
    private ActionListBinding binding;
    private List<String> visualisedList;
    private VisualizationViewModel cameraViewModel;
    /**
     * Holds the colour lookup; disposed when the close button closes the sheet, after which
     * anything added is disposed immediately.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Map<String, Color> colorMap = new HashMap<>();

    private void fetchColors() {
        // The repository lookup runs on the io scheduler and its result is delivered on the main
        // thread, where the views may be touched.
        io.reactivex.Maybe colorsMaybe = cameraViewModel.colorRepository.getColorsByIdMayBeAsIs(visualisedList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // the loaded colours fill the colour map
        io.reactivex.Maybe colorsHandled = colorsMaybe.doOnSuccess(
                (Consumer) colors -> onColorsLoaded((List<Color>) colors));
        // The empty error consumer keeps a failure from reaching the global RxJava error handler
        // once doOnError has seen it.
        compositeDisposable.add(
                colorsHandled.doOnError(new androidx.room.g(0)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        );
    }

    public static RecentColoursBottomSheetFragment getInstance(ArrayList<Color> colorList) {
        RecentColoursBottomSheetFragment recentColoursBottomSheetFragment = new RecentColoursBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("colorList", colorList);
        recentColoursBottomSheetFragment.setArguments(bundle);
        return recentColoursBottomSheetFragment;
    }

    private void initVisualizedColoursTooltip()
    {
        // Uses the first entry of visualisedList for the tooltip; if no Color was loaded for that
        // id, the tooltip is not set up.
        Color color = colorMap.get(visualisedList.get(0));
        if (color == null) {
            return;
        }
        binding.divider.setBackgroundTintList(ColorStateList.valueOf( androidx.appcompat.b_2.l(color.getRgb()) ));
        binding.subtitleText.setText(color.getPrimaryLabel());
        binding.subtitleText.getPaint().setUnderlineText(true);

        // The footer is the first tooltip step; the secondary button moves to the header step and
        // the title text moves back to the footer.
        binding.footerLayout.setVisibility(View.VISIBLE);

       binding.secondaryButton.setOnClickListener(v -> {
           onTooltipInfoClick(v);
        });

       // Primary button, close icon and icon image each end the tooltip and write false to the
       // first-time flag so it is not shown on later openings.
       binding.primaryButton.setOnClickListener(v -> {
           onTooltipHideClick(v);
        });

       binding.closeIcon.setOnClickListener(v -> {
           onTooltipDismissClick(v);
        });

       binding.iconImage.setOnClickListener(v -> {
           onTooltipCloseClick(v);
        });

       // underline text
        binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.titleText.setOnClickListener(v -> {
           onTooltipNextClick(v);
        });
    }

    void onColorsLoaded(List<Color> colorList) {
        // Collectors.toMap throws IllegalStateException on a repeated uid; inside doOnSuccess that
        // throw becomes the stream's error, and setupRecyclerView is not reached.
        colorMap.putAll(colorList.stream().collect(Collectors.toMap(Color::getUid, it -> it)));
        setupRecyclerView();
    }

    public void onTooltipInfoClick(View v)
    {
        binding.footerLayout.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.VISIBLE);
    }

    private void onTooltipDismissClick(View v)
    {
        binding.headerLayout.setVisibility(View.GONE);
        ((MainActivity)getActivity()).preferences.setBoolean("visualized_colour_first_time", false);
    }

    public void onTooltipHideClick(View v) {
        binding.footerLayout.setVisibility(View.GONE);
        ((MainActivity)getActivity()).preferences.setBoolean("visualized_colour_first_time", false);
    }

    private void onTooltipCloseClick(View v) {
        binding.headerLayout.setVisibility(View.GONE);
        ((MainActivity)getActivity()).preferences.setBoolean("visualized_colour_first_time", false);
    }

    void onTooltipNextClick(View v) {
        binding.headerLayout.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.VISIBLE);
    }

    void onCloseClick(View view)
    {
        closeRecentColoursScreen();
    }

    private void setupRecyclerView() {

        // An empty map shows rootLayout, which covers both an empty id list and the first pass
        // from onViewCreated before the lookup returns.
        if (colorMap.isEmpty()) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        } else {

            // The flag defaults to true, so the tooltip appears until one of the hide or close
            // handlers writes false.
            boolean isFirstTime = ((MainActivity)getActivity()).preferences.getBoolean("visualized_colour_first_time", true);

            if( isFirstTime ) {
                initVisualizedColoursTooltip();
            }

            binding.rootLayout.setVisibility(View.GONE);
        }

        binding.itemList.setVisibility(View.VISIBLE);
        // Each call builds a new layout manager and adapter over the current map, so the call
        // after loading replaces the one built from the empty map.
        binding.itemList.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        RecentColourAdapter mAdapter = new RecentColourAdapter(colorMap, visualisedList, this);
        binding.itemList.setAdapter(mAdapter);

    }

    public void closeRecentColoursScreen() {
        compositeDisposable.dispose();
        dismiss();
    }

    @Override
    public void onColourClicked(ArrayList<Color> colors, int adapterPosition) {
        Bundle bundle = BundleFactory.createBundle("colour_name", colors.get(adapterPosition).getPrimaryLabel());
        AnalyticsHelper.getInstance().logEvent(bundle, "recent_colour_selected");
        dismiss();
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("colorList", colors);
        intent.putExtra("selectedPosition", adapterPosition);
        // Sends the whole list and the tapped index to the parent fragment as request code 2 with
        // result code 5000, under the extras "colorList" and "selectedPosition".
        getParentFragment().onActivityResult(2, 5000, intent);
    }

    @Override
    public void onColourNameClicked(ArrayList<Color> colors, int adapterPosition) {
        Bundle bundle = BundleFactory.createBundle("colour_id", colors.get(adapterPosition).getColorId(), "colour_name", colors.get(adapterPosition).getPrimaryLabel());
        AnalyticsHelper.getInstance().logEvent(bundle, "recent_colour_go_to_colour_detail");
        ColorDetailFragment colorDetailFragment = new ColorDetailFragment(colors.get(adapterPosition));
        MainActivity activity = (MainActivity) getActivity();
        // Unlike onColourClicked, the sheet stays open here, and the detail page is shown through
        // the activity under its tag.
        activity.showChildFragment(colorDetailFragment, "tag_color_detail_page_fragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.getInstance().logEvent(null, "recent_colour_open");
        // The ids are read here, before any view exists, so fetchColors and setupRecyclerView can
        // rely on visualisedList being set.
        visualisedList = RecentlyVisualizedColors.getVisualizedColors(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ActionListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_recent_colours_bottom_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to this sheet, and its colour repository is what fetchColors
        // queries, so it must be set before that call.
        cameraViewModel = new ViewModelProvider(this).get(VisualizationViewModel.class);


        fetchColors();

        binding.menuButton.setOnClickListener(v -> {
            onCloseClick(v);
        });

        // This first pass usually sees an empty map, since the lookup result is posted to the main
        // thread after this method returns.
        setupRecyclerView();

    }

}
