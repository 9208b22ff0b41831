/*
 * onCreate reads the arguments that getInstance saved, and onViewCreated starts an RxJava load of
 * the collection's colours on the io scheduler. The result arrives on the main thread into
 * collectionColours. That list stays the unfiltered source: each search filters it afresh by
 * label, and showColours rebuilds the grid adapter from the result. Picking a swatch, or tapping
 * the collections filter, dismisses the sheet and calls the parent fragment's onActivityResult
 * directly with REQUEST_FROM_FULL_CHART and a result code naming the case.
 */
package com.norsazo.ar.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.RecentColourAdapter;
import com.norsazo.databinding.SearchFilterBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Visualiser "more colours" sheet: the colours of the chosen collection, searchable by name; the picked colour (or a collection change) goes back to the parent's onActivityResult.
public class MoreColourBottomSheetFragment extends BottomSheetDialogFragment
        implements RecentColourAdapter.ColourClickListener, SimpleSearchEditText.SearchActionListener {

    /**
     * Result codes sent to the parent: FAVOURITE carries the picked colour list and position, and
     * the two EMPTY codes ask it to reopen the collection or inspiration choice.
     */
    private static final int REQUEST_FROM_FULL_CHART = 2;
    private static final int RESULT_CODE_FAVOURITE = 5000;
    private static final int RESULT_CODE_EMPTY_MY_COLLECTION = 5001;
    private static final int RESULT_CODE_EMPTY_ALL_INSPIRATION = 5002;

    private SearchFilterBaseBinding binding;
    private RecyclerView colourList;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Every colour loaded for collectionId, kept unfiltered so that an empty search can show the
     * full set again.
     */
    private final List<Color> collectionColours = new ArrayList<>();
    private String collectionId;
    private String selectedColorUid;
    /**
     * Read with getInt, so a missing argument counts as 0, which onViewClicked treats as the
     * my-collection case.
     */
    private int selectedCollectionId;
    private String selectedCollectionName;

    /**
     * Packs the values into the arguments Bundle so they survive recreation of the fragment;
     * onCreate reads them back under the same keys.
     */
    public static MoreColourBottomSheetFragment getInstance(String collectionId, String collectionTypeId, String selectedColorUid,
                                                            int hueBarSelectedIndex, int selectedCollectionId, String selectedCollectionName) {
        MoreColourBottomSheetFragment fragment = new MoreColourBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("collectionId", collectionId);
        bundle.putString("collectionTypeId", collectionTypeId);
        bundle.putString("selectedColorUid", selectedColorUid);
        bundle.putInt("hueBarSelectedIndex", hueBarSelectedIndex);
        bundle.putInt("selectedCollectionId", selectedCollectionId);
        bundle.putString("selectedCollectionName", selectedCollectionName);
        fragment.setArguments(bundle);
        return fragment;
    }

    // the collections filter: the parent reopens the collection (or inspiration) choice
    public static void onViewClicked(MoreColourBottomSheetFragment sheet, View view) {
        // The parent is looked up first; the sheet is dismissed even when there is no parent to
        // notify.
        Fragment parent = sheet.getParentFragment();
        sheet.dismiss();
        if (parent == null) {
            return;
        }
        // A non-zero collection id sends an empty intent with EMPTY_ALL_INSPIRATION; zero sends
        // the current collectionId with EMPTY_MY_COLLECTION.
        if (sheet.selectedCollectionId != 0) {
            parent.onActivityResult(REQUEST_FROM_FULL_CHART, RESULT_CODE_EMPTY_ALL_INSPIRATION, new Intent());
        } else {
            Intent intent = new Intent();
            intent.putExtra("collectionId", sheet.collectionId);
            parent.onActivityResult(REQUEST_FROM_FULL_CHART, RESULT_CODE_EMPTY_MY_COLLECTION, intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            collectionId = arguments.getString("collectionId");
            selectedColorUid = arguments.getString("selectedColorUid");
            selectedCollectionId = arguments.getInt("selectedCollectionId");
            selectedCollectionName = arguments.getString("selectedCollectionName");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (SearchFilterBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_all_colours_visualizer_base, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        colourList = view.findViewById(R.id.base_container);
        // Five swatches per row.
        colourList.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        if (selectedCollectionName != null && !selectedCollectionName.isEmpty()) {
            binding.collectionsFilterText.setText(selectedCollectionName);
        }
        binding.collectionsFilterMainView.setOnClickListener(new SheetClickListener(this, 2));
        binding.edTextSearch.setSearchActionListener(this);
        loadColours();
    }

    private void loadColours() {
        // Without a collection id nothing is loaded and the progress bar is not shown.
        if (collectionId == null) {
            return;
        }
        View progress = binding.getRoot().findViewById(R.id.progressbar);
        progress.setVisibility(View.VISIBLE);
        // The subscription is held in compositeDisposable so onDestroyView can cancel it before
        // the callbacks touch views that no longer exist.
        compositeDisposable.add(ColorRepository.getInstance(requireContext()).getColorsByCollectionId(collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colours -> {
                    // The progress bar is hidden on both success and error; an error leaves the
                    // previously shown colours in place.
                    progress.setVisibility(View.GONE);
                    collectionColours.clear();
                    collectionColours.addAll(colours);
                    showColours(collectionColours);
                }, error -> progress.setVisibility(View.GONE)));
    }

    /**
     * Builds the uid lookup map and the ordered uid list that RecentColourAdapter takes; if two
     * colours share a uid, the map keeps the later one while the list keeps both entries.
     */
    private void showColours(List<Color> colours) {
        Map<String, Color> colorMap = new HashMap<>();
        List<String> uids = new ArrayList<>();
        // Index in uids of the last colour whose uid equals selectedColorUid, or 0 when none does.
        // For example, uids [a, b, c] with b selected give 1, so the grid scrolls to the second
        // swatch.
        int selectedPosition = 0;
        for (Color color : colours) {
            if (color.getUid().equals(selectedColorUid)) {
                selectedPosition = uids.size();
            }
            colorMap.put(color.getUid(), color);
            uids.add(color.getUid());
        }
        colourList.setAdapter(new RecentColourAdapter(colorMap, uids, this));
        colourList.scrollToPosition(selectedPosition);
    }

    @Override
    public void onSearchAction(SimpleSearchEditText.SearchActionListener.SearchAction action) {
        // Clearing only empties the text field here; this branch does not refilter the list.
        if (action == SimpleSearchEditText.SearchActionListener.SearchAction.CLEAR) {
            binding.edTextSearch.setText("");
            return;
        }
        // The query is trimmed and lower-cased with Locale.ROOT, so "  Blue " becomes "blue" and
        // matches the label "Ocean Blue"; null text gives the empty query.
        String query = binding.edTextSearch.getText() == null ? "" : binding.edTextSearch.getText().toString().trim().toLowerCase(Locale.ROOT);
        List<Color> found = new ArrayList<>();
        for (Color color : collectionColours) {
            // An empty query keeps every colour, including those without a primary label;
            // otherwise colours with a null label are skipped.
            if (query.isEmpty() || (color.getPrimaryLabel() != null && color.getPrimaryLabel().toLowerCase(Locale.ROOT).contains(query))) {
                found.add(color);
            }
        }
        showColours(found);
    }

    @Override
    public void onColourClicked(ArrayList<Color> colors, int adapterPosition) {
        // Forwards the adapter's list and position as colorList and selectedPosition, so the
        // parent gets the swatches as displayed, which may be a filtered subset.
        Fragment parent = getParentFragment();
        dismiss();
        if (parent != null) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("colorList", colors);
            intent.putExtra("selectedPosition", adapterPosition);
            parent.onActivityResult(REQUEST_FROM_FULL_CHART, RESULT_CODE_FAVOURITE, intent);
        }
    }

    @Override
    public void onColourNameClicked(ArrayList<Color> colors, int adapterPosition) {
        // Opens the detail page without dismissing the sheet; the host activity must be a
        // MainActivity, or the cast throws ClassCastException.
        ColorDetailFragment colorDetailFragment = new ColorDetailFragment(colors.get(adapterPosition));
        ((MainActivity) requireActivity()).showChildFragment(colorDetailFragment, "tag_color_detail_page_fragment");
    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending load but keeps the container usable, so a later loadColours
        // on a new view can add to it again.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
