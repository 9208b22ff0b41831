/*
 * Shows a product's colours as a row of colour-family hue bars above a five-column grid of
 * swatches, and returns the swatch the user picks to the parent fragment's target. A config flag
 * picks one of two modes. With ordering off, the families and their colour uid lists from the
 * arguments are shown as they are. With ordering on, every uid is regrouped by a family index
 * computed through ANLib from CIE Lab values, and that index is cached as JSON in shared
 * preferences. Uids missing from the cache are fetched (in batches when there are many) and
 * grouped in sortColorsForProduct. The chosen family's colours are then ordered by ANLib, which
 * hands them back one at a time through apply().
 */
package com.norsazo.views.fragments.producttocolours;

import app.listeners2.AllColorsFragmentRef;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.room.g;

import com.norsazo.adapters.ColorVisualizerAdapter;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ancolorordering.ANLib;
import com.norsazo.ancolorordering.structs.ColorItem;
import com.norsazo.ancolorordering.structs.OrderedColorItem;
import com.norsazo.ar.views.fragments.ConsumerCallback;
import com.norsazo.ar.views.fragments.ErrorReporter;
import com.norsazo.ar.views.fragments.TaskDispatcher;
import com.norsazo.databinding.ProgressRecyclerBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.CieLab;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.ImageUtils;
import com.norsazo.viewmodels.fragmentviewmodel.BaseAndroidViewModel;
import com.norsazo.views.ColorHolderView;
import com.norsazo.views.fragments.myideas.MultiActionConsumer;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.google.gson.Gson;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the ANLib ordered-item callback so that calculate_color_libray can pass each sorted
 * colour back to apply() on this instance.
 */
public class AllColorsForProducts extends BaseFragment implements ANLib.calculate_color_libray_push_ordered_item_callback {
    /**
     * Bundle key for the picked colour's uid in the result sent to the target fragment.
     */
    public static final String SELECTED_COLOR_UID = "selected_color_uid";
    private static final String SELECTED_COLOR_ID = "selected_color_id";
    private static final String SELECTED_HUE_BAR_INDEX = "selected_hue_bar_index";
    private static final String SELECTED_PALLETE_POSITION = "selected_pallete_position";
    /**
     * Used only as a source of the Application for repository lookups.
     */
    private BaseAndroidViewModel allColoursForProductsViewModel;
    private List<ProductsToColorFamily> productsToColorFamily;
    private ColorVisualizerAdapter colorPalleteForProductsAdapter;
    public static final String TAG = "AllColoursForProducts";
    private GridLayoutManager mAllColorGridManager;
    private ColorHolderView colorsHolderComponent;
    private ProgressRecyclerBaseBinding allColorForProductsBinding;
    /**
     * Rebuilt for each palette load in ordering mode and filled only by apply() while ANLib sorts.
     */
    private ArrayList<Color> sortedList;
    private String selectedColorUid;
    private boolean isColorOrderingEnabled;
    /**
     * Maps uid to Color for the palette being sorted, so apply() can turn an ordered item's
     * numeric id back into its Color.
     */
    public HashMap<String, Color> colorHashMap;
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Family name to colour uids, built only in ordering mode: first from cached indexes in
     * onActivityCreated, then extended by sortColorsForProduct.
     */
    public HashMap<String, ArrayList<String>> colorFamilyMapForProduct;
    public ArrayList<ColorFamilyInfo> colorFamilyInfos;
    /**
     * Index of the picked swatch in the shown list; a value of 0 never turns on the selection
     * highlight, because selectionActive requires it to be non-zero.
     */
    private int selectedPaletePosition;
    /**
     * index is the family shown first; alreadySelectedHueBarIndex is the family that the incoming
     * selection belongs to; previouslySelectedHueBarPosition is the enlarged bar, which the click
     * handler shrinks first unless it is -1.
     */
    private int index = 0, alreadySelectedHueBarIndex = 0, previouslySelectedHueBarPosition;
    /**
     * Holds the Rx subscriptions so that onStop can clear them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private long reGroupingStart = 0, reGroupingEnd = 0, totalColors = 0, sortingStart = 0, sortingEnd = 0;
    /**
     * Hue bar chips, in the order of productsToColorFamily.
     */
    private List<ProductsToColorFamily.Chip> chipDataList;

    private final String KEY_UID_COLOR_FAMILY = "UID_COLOR_FAMILY";
    private final int swatchesPerRow = 5;
    /**
     * Uid lists shorter than this are fetched in one query; longer ones are split into BATCH_COUNT
     * chunks.
     */
    private final int MAX_PARAMS_DB = 999;
    private final int BATCH_COUNT = 500;

    public static AllColorsForProducts getInstance(Bundle bundle) {
        AllColorsForProducts fragment = new AllColorsForProducts();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Case-insensitive linear search by key that falls back to the first entry, so
     * colorFamilyInfos must not be empty or get(0) throws.
     */
    private ColorFamilyInfo getColorFamilyInfo(final String key) {
        for (ColorFamilyInfo info : colorFamilyInfos) {
            if (info.getKey().equalsIgnoreCase(key)) {
                return info;
            }
        }
        return colorFamilyInfos.get(0);
    }

    /**
     * Gets CIE Lab values for uids that have no cached family; both paths end by grouping the
     * colours.
     */
    private void getColorsMappedForProduct(List<String> missingUids) {
        if (missingUids.size() < MAX_PARAMS_DB) {
            // Small lists make a single repository call; each emission goes to a ConsumerCallback
            // built with this fragment.
            Disposable disposable = ColorRepository
                    .getInstance(allColoursForProductsViewModel.getApplication())
                    .getCieLabValues(missingUids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new ConsumerCallback(this, 8))
                    .doOnError(new ErrorReporter(8))
                    .subscribe();
            compositeDisposable.add(disposable);
        } else {
            // The callable runs on an io thread, so it may block on each batch query in turn.
            Single.fromCallable(() -> {
            List<CieLab> colorsWithCieLab = new ArrayList<>();
            // Example: 1200 uids gives totalBatch 2, and the loop reads [0,500), [500,1000) and
            // [1000,1200); with exactly 1000 uids the last sublist is [1000,1000), which is empty.
            int totalBatch = missingUids.size() / BATCH_COUNT;
            for (int batchCount = 0; batchCount <= totalBatch; batchCount++) {
                int maxRange = (batchCount + 1) * BATCH_COUNT;
                // The last batch takes whatever is left, which may be fewer than BATCH_COUNT uids.
                if (batchCount == totalBatch) {
                    maxRange = missingUids.size();
                }
                List<String> batchUidList = missingUids.subList(batchCount * BATCH_COUNT, maxRange);
                List<CieLab> cieLabs = ColorRepository.getInstance(allColoursForProductsViewModel.getApplication())
                        .getBatchCieLabValues(batchUidList)
                        .subscribeOn(Schedulers.io())
                        .blockingGet();
                colorsWithCieLab.addAll(cieLabs);
            }
            return colorsWithCieLab;
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(colors -> { if (getView() != null) sortColorsForProduct(colors); })
                    .doOnError(new ErrorReporter(8))
                    .subscribe();
        }
    }


    /**
     * Entry point that lets the static sortColorsForProductFromList reach the private grouping
     * step.
     */
    private void sortColorsForProductCallback(List<CieLab> colors) {
        sortColorsForProduct(colors);
    }


    /**
     * Copies the Lab components into the library's by-value struct and returns the family field of
     * the computed group; indexes 1 to 11 have names in mapFamilyIndexToFamily, and any other
     * value becomes "Unknown".
     */
    private int getFamily(final CieLab cieLab) {
        com.norsazo.ancolorordering.structs.CieLab sort_cie_lab = new com.norsazo.ancolorordering.structs.CieLab.ByValue();
        sort_cie_lab.a = cieLab.getCieA();
        sort_cie_lab.b = cieLab.getCieB();
        sort_cie_lab.l = cieLab.getCieL();
        return ANLib.an_LIB.calculate_color_group(sort_cie_lab).family;
    }


    /**
     * Stores its own copy of the family metadata before grouping, because getColorFamilyInfo reads
     * it when adding families that the arguments lacked.
     */
    private void loadColorFamilyInfos(ArrayList<String> missingUID, ArrayList<String> cachedUID, List<ColorFamilyInfo> colorFamilyInfos) {
        this.colorFamilyInfos = new ArrayList<>();
        this.colorFamilyInfos.addAll(colorFamilyInfos);
        // With nothing missing, grouping still runs on an empty list so the family list, chips and
        // first palette get built from the cached groups alone.
        if (missingUID == null || missingUID.isEmpty()) {
            sortColorsForProduct(new ArrayList<>());
        } else {
            getColorsMappedForProduct(missingUID);
        }
    }

    /**
     * Builds one hue bar whose tap shrinks the previously enlarged bar, enlarges this one, loads
     * this family's palette and sets the title.
     */
    private View getHueBarColumnView(final LayoutInflater layoutInflater, final Double r, final Double g, final Double b, final int position, final int previouslySelectedHueBarPosition) {
        View view = layoutInflater.inflate(R.layout.adapter_colour_hue_bar_for_product_to_color, null, true);
        LinearLayout linearLayoutHueBar = (LinearLayout) view.findViewById(R.id.view_color_hue_bar_for_product_to_color_ly);
        View swatch = view.findViewById(R.id.view_color_hue_bar_for_product_to_color);
        // A null channel is drawn as 0.
        Double r_ = (r == null) ? 0.0 : r;
        Double g_ = (g == null) ? 0.0 : g;
        Double b_ = (b == null) ? 0.0 : b;

        // Channels are fractions scaled to 0..255 and truncated; for example r=0.5 gives
        // (int)127.5 = 127.
        swatch.setBackgroundColor(android.graphics.Color.rgb((int) (255 * r_), (int) (255 * g_), (int) (255 * b_)));
        view.setOnClickListener(v -> {

            // Shrink the hue bar that was selected before
            if (this.previouslySelectedHueBarPosition != -1) {
                // Finds the old bar by child index, which assumes bars were added in the same
                // order as their positions.
                View previouslySelectedHueBar = allColorForProductsBinding.contentLayout.getChildAt(this.previouslySelectedHueBarPosition);
                ViewGroup.LayoutParams layoutParams_ = previouslySelectedHueBar.getLayoutParams();
                layoutParams_.width = ImageUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_default_width));
                layoutParams_.height = ImageUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_default_height));
                previouslySelectedHueBar.setLayoutParams(layoutParams_);
                previouslySelectedHueBar.invalidate();
                allColorForProductsBinding.contentLayout.invalidate();
            }

            // Recorded before the palette loads, because sendSelectedColorToTarget reports this
            // value as the hue bar index.
            this.previouslySelectedHueBarPosition = position;
            updateSelectedView(position, swatch, linearLayoutHueBar);

            // In ordering mode the palette comes from the regrouped map and loads only when this
            // family's key is in it; otherwise the argument's own colour list is used.
            if (isColorOrderingEnabled) {
                manageProgressBarVisibility(true);
                if (colorFamilyMapForProduct.containsKey(productsToColorFamily.get(position).getKey())) {
                    setColorPalletForAllProducts(colorFamilyMapForProduct.get(productsToColorFamily.get(position).getKey()), position);
                }
            } else {
                setColorPalletForAllProducts(productsToColorFamily.get(position).getColours(), position);
            }
            allColorForProductsBinding.titleText.setText(productsToColorFamily.get(position).getName());

        });
        return view;
    }

    /**
     * Resizes the swatch to the selected width and height, converted from dp to pixels, then
     * redraws it and the bar container.
     */
    private void updateSelectedView(final int position, View swatch, LinearLayout linearLayoutHueBar) {

        int selectedWidth = getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_width);
        int selectedHeight = getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_height);

        ViewGroup.LayoutParams layoutParams = swatch.getLayoutParams();
        layoutParams.width = ImageUtils.dpToPx(getContext(), selectedWidth);
        layoutParams.height = ImageUtils.dpToPx(getContext(), selectedHeight);
        swatch.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParamsBg = swatch.getLayoutParams();
        layoutParamsBg.width = ImageUtils.dpToPx(getContext(), selectedWidth);
        layoutParamsBg.height = ImageUtils.dpToPx(getContext(), selectedHeight);
        linearLayoutHueBar.setLayoutParams(layoutParams);

        swatch.invalidate();
        linearLayoutHueBar.setLayoutParams(layoutParams);
        allColorForProductsBinding.contentLayout.invalidate();
    }

    /**
     * Adds a bar for each non-null chip, then enlarges the bar at initialSelection if that child
     * exists.
     */
    private void showColourHueBarForProducts(List<ProductsToColorFamily.Chip> chipList, int initialSelection) {
        if (chipList.size() > 0) {
            for (int i = 0; i < chipList.size(); i++) {
                if (chipList.get(i) != null) {
                    View swatch = getHueBarColumnView(getLayoutInflater(), chipList.get(i).getR(), chipList.get(i).getG(), chipList.get(i).getB(), i, initialSelection);
                    allColorForProductsBinding.contentLayout.addView(swatch);
                }
            }

            this.previouslySelectedHueBarPosition = initialSelection;
            // getChildAt returns null for an out-of-range index, which the next check covers.
            View childView = allColorForProductsBinding.contentLayout.getChildAt(initialSelection);
            if (childView != null) {
                View view = childView.findViewById(R.id.view_color_hue_bar_for_product_to_color);
                LinearLayout linearLayoutHueBar = (LinearLayout) childView.findViewById(R.id.view_color_hue_bar_for_product_to_color_ly);
                updateSelectedView(initialSelection, view, linearLayoutHueBar);
            }
        }
    }

    /**
     * Loads Color rows for the uids on an io thread and delivers them on the main thread; ordering
     * mode uses getColorsByIdMayBeAsIs and the other mode getColorsByIdMayBe.
     */
    private void setColorPalletForAllProducts(List<String> uids, int position) {
        Disposable disposable = (isColorOrderingEnabled ? ColorRepository
                .getInstance(allColoursForProductsViewModel.getApplication())
                .getColorsByIdMayBeAsIs(uids).toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                :


                ColorRepository
                        .getInstance(allColoursForProductsViewModel.getApplication())
                        .getColorsByIdMayBe(uids).toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .doOnNext(colors -> setColorsDataInColorPallet(colors, position))
                .doOnError(new TaskDispatcher(10))
                .subscribe();
        compositeDisposable.add(disposable);
    }

    /**
     * Hands the loaded colours to the path for the current mode.
     */
    private void setColorsDataInColorPallet(List<Color> listColors, int position) {
        if (isColorOrderingEnabled) {
            setColorsDataInColorPalletWhenColorOrderingEnabled(listColors, position);
        } else {
            setColorsDataInColorPalletWhenColorOrderingDisabled(listColors, position);
        }
    }

    /**
     * Shows the colours in repository order and finds the picked uid by a case-insensitive match;
     * with no break, the last match wins.
     */
    private void setColorsDataInColorPalletWhenColorOrderingDisabled(List<Color> listColors, int position) {
        if (selectedColorUid != null && !selectedColorUid.isEmpty()) {
            for (int i = 0; i < listColors.size(); i++) {
                if (listColors.get(i).getUid().equalsIgnoreCase(selectedColorUid)) {
                    selectedPaletePosition = i;
                }
            }
        }
        allColorForProductsBinding.recyclerView.setVisibility(View.VISIBLE);
        allColorForProductsBinding.recyclerView.setLayoutManager(mAllColorGridManager);
        // The highlight is shown only when the shown family is the one the selection came from;
        // for example, with hue index 2 and palette position 7 from the arguments, tapping family
        // 2 highlights swatch 7 and tapping family 3 shows no highlight.
        boolean selectionActive = selectedPaletePosition != 0 && alreadySelectedHueBarIndex == position;
        colorPalleteForProductsAdapter.colors = listColors;
        colorPalleteForProductsAdapter.selectionActive = selectionActive;
        colorPalleteForProductsAdapter.selectedPosition = selectedPaletePosition;
        colorPalleteForProductsAdapter.notifyDataSetChanged();
        allColorForProductsBinding.recyclerView.setAdapter(colorPalleteForProductsAdapter);
    }

    /**
     * Orders one family's colours with ANLib: it maps uids to Colors, pushes each colour's Lab
     * values into a new library handle and runs the calculation for this family's index, and
     * apply() collects the result into sortedList.
     */
    private void setColorsDataInColorPalletWhenColorOrderingEnabled(List<Color> listColors, int position) {
        colorHashMap = new HashMap<>();
        // The map is reset before this null check, so apply() finds no colours if this returns
        // early.
        if (listColors == null) {
            return;
        }
        for (int i = 0; i < listColors.size(); i++) {

            if (selectedColorUid != null && !selectedColorUid.isEmpty() && listColors.get(i).getUid().equalsIgnoreCase(selectedColorUid)) {
                selectedPaletePosition = i;
            }
            colorHashMap.put(listColors.get(i).getUid(), listColors.get(i));
        }
        sortedList = new ArrayList<>();

        Long tsLong = System.currentTimeMillis();
        Bundle params = new Bundle();
        params.putLong("start_time", tsLong);
        AnalyticsHelper.getInstance().logEvent(params, "colour_it_on_start_sorting");

        // A new library handle is made for each palette load, so colours from earlier families are
        // not mixed in.
        PointerByReference colour_library = ANLib.an_LIB.create_color_library();

        for (Color color : listColors) {
            com.norsazo.ancolorordering.structs.CieLab cieLab = new com.norsazo.ancolorordering.structs.CieLab.ByValue();
            cieLab.a = color.getCieA();
            cieLab.b = color.getCieB();
            cieLab.l = color.getCieL();
            ColorItem.ByValue color_item = new ColorItem.ByValue();
            // Uids must be plain decimal integers; apply() looks the Color up again by
            // String.valueOf(id), so a uid such as "0042" would come back as "42" and not match.
            color_item.id = Integer.valueOf(color.getUid());
            color_item.uid = color.getUid();
            color_item.lab = cieLab;
            ANLib.an_LIB.push_color_library(colour_library, color_item);
        }

        IntByReference valid_item_count_ref = new IntByReference();
        valid_item_count_ref.setValue(5);

        // The sorted colours come back one by one through apply()
        String familyName = productsToColorFamily.get(position).getKey();
        // Turns the family key into the library's index; a key with no entry in
        // mapFamilyNameToIndex gives 0.
        int family = mapFamilyNameToIndex(familyName);
        // sortedList is read right after this call returns, so the code relies on every apply()
        // callback having run by then.
        ANLib.an_LIB.calculate_color_libray(colour_library, 5, family, this);

        Bundle params_ = new Bundle();
        params_.putInt("count", 1);
        AnalyticsHelper.getInstance().logEvent(params_, "colour_it_on_load");

        tsLong = System.currentTimeMillis();
        params = new Bundle();
        params.putLong("end_time", tsLong);
        AnalyticsHelper.getInstance().logEvent(params, "colour_it_on_end_sorting");

        sortingEnd = System.currentTimeMillis();
        allColorForProductsBinding.recyclerView.setVisibility(View.VISIBLE);
        allColorForProductsBinding.recyclerView.setLayoutManager(mAllColorGridManager);

        // Finds the picked colour's position again, this time in sorted order, since sorting can
        // move it.
        getSelectedPalletPositionWhenColorOrderingEnabled();
        boolean selectionActive = selectedPaletePosition != 0 && alreadySelectedHueBarIndex == position;
        int total_colour_size = sortedList.size();

        params = new Bundle();
        params.putInt("total_colour_size", total_colour_size);
        AnalyticsHelper.getInstance().logEvent(params, "colour_it_on_sort_complete");

        setColorsForAdapterPallet(sortedList, selectionActive, selectedPaletePosition);

    }


    /**
     * Sets both the family shown first and the family the selection belongs to, using the family
     * cached for the picked uid; if that family is not among the grouped keys, index is left as it
     * was.
     */
    private void getUpdatedHueBarIndexWhenColorOrderingEnabled(HashMap<String, Integer> uIdAnColorFamilyMap, ArrayList<String> chipDataList) {

        // A uid that is not in the map gives a null index, which maps to "Unknown".
        String updatedFamilyName = mapFamilyIndexToFamily(uIdAnColorFamilyMap.get(selectedColorUid));
        for (int i = 0; i < productsToColorFamily.size(); i++) {
            if (chipDataList.contains(updatedFamilyName)) {
                if (productsToColorFamily.get(i).getKey().equals(updatedFamilyName)) {
                    index = i;
                    alreadySelectedHueBarIndex = i;
                    break;
                }
            }
        }
    }

    /**
     * Unlike the unordered path, this takes the first case-insensitive match in sortedList.
     */
    private void getSelectedPalletPositionWhenColorOrderingEnabled() {
        if (selectedColorUid != null && !selectedColorUid.isEmpty()) {

            for (int i = 0; i < sortedList.size(); i++) {
                if (sortedList.get(i).getUid().equalsIgnoreCase(selectedColorUid)) {
                    selectedPaletePosition = i;
                    break;
                }
            }
        }
    }


    /**
     * Puts the list and selection state into the adapter, reattaches it and swaps the progress bar
     * back to the grid.
     */
    private void setColorsForAdapterPallet(final List<Color> sortedList, final Boolean selectionActive, final int position) {
        colorPalleteForProductsAdapter.colors = sortedList;
        colorPalleteForProductsAdapter.selectionActive = selectionActive;
        colorPalleteForProductsAdapter.selectedPosition = selectedPaletePosition;
        colorPalleteForProductsAdapter.notifyDataSetChanged();
        allColorForProductsBinding.recyclerView.setAdapter(colorPalleteForProductsAdapter);
        manageProgressBarVisibility(false);
    }

    /**
     * Shows exactly one of the progress bar and the grid.
     */
    private void manageProgressBarVisibility(final boolean enable) {
        allColorForProductsBinding.progressBar.setVisibility(enable ? View.VISIBLE : View.GONE);
        allColorForProductsBinding.recyclerView.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    /**
     * Needs the binding and adapter that onCreateView builds. It reads the mode flag and the
     * arguments, then either starts regrouping (ordering on) or shows the arguments' families at
     * once (ordering off).
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        allColoursForProductsViewModel = new ViewModelProvider(this).get(BaseAndroidViewModel.class);
        // The flag is off unless it was saved as true.
        isColorOrderingEnabled = new ConfigFlags(getContext()).preferences.getBoolean("colourOrderingEnabled", false);
        chipDataList = new ArrayList<>();
        if (getArguments() != null) {
            productsToColorFamily = getArguments().getParcelableArrayList("all_colours_for_product");
            index = getArguments().getInt("selected_hue_bar_index");
            selectedColorUid = getArguments().getString("selected_color_uid");
            // Marks the incoming family as the one that owns the incoming palette selection.
            this.alreadySelectedHueBarIndex = this.index;
            this.selectedPaletePosition = getArguments().getInt(SELECTED_PALLETE_POSITION);
        }
        if (isColorOrderingEnabled) {
            manageProgressBarVisibility(true);
            reGroupingStart = System.currentTimeMillis();
            colorFamilyMapForProduct = new HashMap<>();
            sharedPreferenceManager = new SharedPreferenceManager(getContext(), "norsazo_colorsorting", Context.MODE_PRIVATE);
            // Takes uids from every family; duplicates are kept, so totalColors counts list
            // entries and not distinct colours.
            ArrayList<String> wholeUid = new ArrayList<>();
            ArrayList<String> missingUID = new ArrayList<>();
            for (ProductsToColorFamily productsToColorFamily : productsToColorFamily) {
                if (productsToColorFamily != null && productsToColorFamily.getColours() != null) {
                    wholeUid.addAll(productsToColorFamily.getColours());
                }
            }

            totalColors = wholeUid.size();

            // The cache is a JSON map of uid to family index stored under KEY_UID_COLOR_FAMILY.
            HashMap<String, Integer> uIdAnColorFamilyMap = getUidAnColorFamilyFromSP();
            String uidAndColorFamilyMap = sharedPreferenceManager.getString(KEY_UID_COLOR_FAMILY, "");
            if (!uidAndColorFamilyMap.isEmpty()) {
                uIdAnColorFamilyMap = getUIdAnColorFamilyHashMap(uidAndColorFamilyMap);
            }

            for (String key : wholeUid) {
                Integer familyIndex = uIdAnColorFamilyMap.get(key);
                // Index 0 has no family name, so it is treated like an absent entry and the uid is
                // sent for lookup.
                if ((familyIndex == null || familyIndex == 0)) {
                    //For colors not found in cache
                    missingUID.add(key);
                } else {
                    String familyName = mapFamilyIndexToFamily(familyIndex);
                    if (colorFamilyMapForProduct.containsKey(familyName)) {
                        colorFamilyMapForProduct.get(familyName).add(key);
                    } else {
                        ArrayList<String> uidList = new ArrayList<>();
                        uidList.add(key);
                        colorFamilyMapForProduct.put(familyName, uidList);
                    }
                }
            }

            // Loads the family metadata and passes it, with both uid lists, to a
            // MultiActionConsumer built with this fragment.
            Disposable disposable =
                    ProductsToColorFamilyRepository.getInstance(allColoursForProductsViewModel.getApplication())
                            .getColorFamilyInfo()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new MultiActionConsumer(this, missingUID, wholeUid, 2))
                    .doOnError(new g(6))
                    .subscribe();
            compositeDisposable.add(disposable);

        } else {
            // Chips are copied as they are; showColourHueBarForProducts skips the null ones.
            for (ProductsToColorFamily productsToColorFamily : productsToColorFamily) {
                chipDataList.add(productsToColorFamily.getChip());
            }
            allColorForProductsBinding.titleText.setText(productsToColorFamily.get(index).getKey());
            setColorPalletForAllProducts(productsToColorFamily.get(index).getColours(), index);
            showColourHueBarForProducts(chipDataList, index);
        }

    }

    public static void logColorsMappedError(Throwable throwable) {
        throwable.getMessage();
    }

    public static void logActivityCreatedError(Throwable throwable) {
        throwable.getMessage();
    }

    /**
     * Static bridge that forwards Lab results to the private grouping step of the given fragment.
     */
    public static void sortColorsForProductFromList(AllColorsForProducts allColorsForProducts, List<CieLab> colors) {
        allColorsForProducts.sortColorsForProductCallback(colors);
    }

    /**
     * Static bridge that forwards loaded family metadata and the uid lists to
     * loadColorFamilyInfos.
     */
    public static void onColorFamilyInfoLoaded(AllColorsForProducts allColorsForProducts, ArrayList<String> missingUID, ArrayList<String> wholeUid, List<ColorFamilyInfo> colorFamilyInfos) {
        allColorsForProducts.loadColorFamilyInfos(missingUID, wholeUid, colorFamilyInfos);
    }

    /**
     * Static bridge that lets callers holding the fragment report a picked swatch.
     */
    public static void returnSelectedColorToTarget(AllColorsForProducts allColorsForProducts, int rgb, String name, String uid, String colorId, int position) {
        allColorsForProducts.sendSelectedColorToTarget(rgb, name, uid, colorId, position);
    }

    /**
     * Builds the result bundle and delivers it through the target fragment's onActivityResult with
     * RESULT_OK, then pops the grandparent's child back stack; this needs a parent fragment, and
     * it does nothing when the parent has no target.
     */
    private void sendSelectedColorToTarget(final int rgb, final String name, final String uid, final String colorId, final int position) {
        if (getParentFragment().getTargetFragment() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("selected_color", name);
            bundle.putInt("color_rgb_hex_code", rgb);
            bundle.putString(SELECTED_COLOR_UID, uid);
            bundle.putInt(SELECTED_PALLETE_POSITION, position);
            // Sends the last tapped bar, so the same family can be opened again when this screen
            // is shown next.
            bundle.putInt("selected_hue_bar_index", previouslySelectedHueBarPosition);
            bundle.putString(SELECTED_COLOR_ID, colorId);
            ProductDetailsFragment.newInstance(bundle);
            getParentFragment().getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(bundle));
            (getParentFragment()).getParentFragment().getChildFragmentManager().popBackStack();
        }
    }


    /**
     * Creates the binding, the five-column grid manager and the adapter; onActivityCreated and the
     * Rx callbacks use them later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        allColorForProductsBinding = (ProgressRecyclerBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_all_color_for_products,
                container, false);
        getActivity().getApplicationContext();
        mAllColorGridManager = new GridLayoutManager(getContext(), swatchesPerRow);
        final Context context = getContext();
        colorsHolderComponent = new ColorHolderView(context);
        colorPalleteForProductsAdapter = new ColorVisualizerAdapter(new AllColorsFragmentRef(this, 8));
        return allColorForProductsBinding.getRoot();
    }


    /**
     * Parses the cached JSON with Gson into the map type returned by AllColorsForProductsClosure.
     */
    private HashMap<String, Integer> getUIdAnColorFamilyHashMap(String json) {
        Gson gson = new Gson();
        Type stringIntegerMap = new AllColorsForProductsClosure().getType();
        return gson.fromJson(json, stringIntegerMap);
    }


    /**
     * Case-insensitive check of whether any family entry has this key.
     */
    private Boolean isFamilyPresent(String familyName) {
        for (int i = 0; i < productsToColorFamily.size(); i++) {
            if (productsToColorFamily.get(i).getKey().equalsIgnoreCase(familyName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Groups the given Lab colours, which are the ones without a cached family, and saves any new
     * indexes. It then makes the family list match the grouped keys, builds the chips and shows
     * the first palette and the hue bar.
     */
    private void sortColorsForProduct(List<CieLab> wholeUid) {
        HashMap<String, Integer> uIdAnColorFamilyMap = getUidAnColorFamilyFromSP();
        String uidAndColorFamilyMap = sharedPreferenceManager.getString(KEY_UID_COLOR_FAMILY, "");
        if (!uidAndColorFamilyMap.isEmpty()) {
            uIdAnColorFamilyMap = getUIdAnColorFamilyHashMap(uidAndColorFamilyMap);
        }
        Boolean needToSave = false;
        Integer familyIndex = 0;
        String familyName = "";

        for (CieLab cieLab : wholeUid) {
            try {
                // A cached index other than 0 is used as is; otherwise the family is computed and
                // the cache is marked to be saved.
                if (uIdAnColorFamilyMap != null) {
                    familyIndex = uIdAnColorFamilyMap.get(cieLab.getUid());
                    if ((familyIndex == null || familyIndex == 0)) {
                        //For colors not found in cache
                        familyIndex = getFamily(cieLab);
                        familyName = mapFamilyIndexToFamily(familyIndex);
                        needToSave = true;
                        uIdAnColorFamilyMap.put(cieLab.getUid(), familyIndex);
                    } else {
                        familyName = mapFamilyIndexToFamily(familyIndex);
                    }
                } else {
                    familyIndex = getFamily(cieLab);
                    familyName = mapFamilyIndexToFamily(familyIndex);
                    needToSave = true;
                    uIdAnColorFamilyMap.put(cieLab.getUid(), familyIndex);
                }

            } catch (Exception e) {
                e.printStackTrace();
                familyIndex = getFamily(cieLab);
                familyName = mapFamilyIndexToFamily(familyIndex);
                needToSave = true;
                uIdAnColorFamilyMap.put(cieLab.getUid(), familyIndex);
            }

            if (colorFamilyMapForProduct.containsKey(familyName)) {
                colorFamilyMapForProduct.get(familyName).add(cieLab.getUid());
            } else {
                ArrayList<String> uidList = new ArrayList<>();
                uidList.add(cieLab.getUid());
                colorFamilyMapForProduct.put(familyName, uidList);
            }
        }

        // Writes the cache only when at least one family was computed here.
        if (needToSave) {
            updateUidAndColorFamilyFromSP(uIdAnColorFamilyMap);

            Bundle params = new Bundle();
            params.putInt("count", 1);
            AnalyticsHelper.getInstance().logEvent(params, "colour_it_on_load");
        }

        // Snapshot of the family names that now have colours; it is used both to add and to drop
        // family entries.
        ArrayList<String> keys = new ArrayList<>(colorFamilyMapForProduct.keySet());
        for (int i = 0; i < keys.size(); i++) {
            // Adds an entry for a grouped family that the arguments did not have, copying chip,
            // name and key from the metadata, or from the first metadata entry if none matches.
            if (isFamilyPresent(keys.get(i)) == false) {

                ProductsToColorFamily productsToColorFamily1 = new ProductsToColorFamily();
                ColorFamilyInfo colorFamilyInfo = getColorFamilyInfo(keys.get(i));
                productsToColorFamily1.setChip(colorFamilyInfo.getChip());
                productsToColorFamily1.setName(colorFamilyInfo.getName());
                productsToColorFamily1.setKey(colorFamilyInfo.getKey());
                productsToColorFamily.add(productsToColorFamily1);
            }
        }
        // Drops families with no grouped colours; i-- makes the loop check the entry that shifts
        // into the removed slot.
        for (int i = 0; i < productsToColorFamily.size(); i++) {
            if (keys.contains(productsToColorFamily.get(i).getKey()) == false) {
                productsToColorFamily.remove(i);
                i--;
            }
        }

        // Chips follow the order of the updated family list, so bar positions match family
        // indexes.
        for (int i = 0; i < productsToColorFamily.size(); i++) {
            if (keys.contains(productsToColorFamily.get(i).getKey())) {
                chipDataList.add(productsToColorFamily.get(i).getChip());
            }
        }
        // With a picked colour, its family is opened first instead of the incoming index.
        if (selectedColorUid != null) {
            getUpdatedHueBarIndexWhenColorOrderingEnabled(uIdAnColorFamilyMap, keys);
        }
        // Removing families can leave the index past the end, so it falls back to the first
        // family.
        if (index >= productsToColorFamily.size()) {
            index = 0;
        }
        allColorForProductsBinding.titleText.setText(productsToColorFamily.get(index).getName());
        setColorPalletForAllProducts(colorFamilyMapForProduct.get(productsToColorFamily.get(index).getKey()), index);
        showColourHueBarForProducts(chipDataList, index);
    }

    /**
     * Returns the parsed cache, or an empty map when nothing is stored or parsing throws.
     */
    private HashMap<String, Integer> getUidAnColorFamilyFromSP() {
        HashMap<String, Integer> uIdAnColorFamilyMap = new HashMap<>();
        try {
            String uidAndColorFamilyMap = sharedPreferenceManager.getString(KEY_UID_COLOR_FAMILY, "");
            if (!uidAndColorFamilyMap.isEmpty()) {
                uIdAnColorFamilyMap = getUIdAnColorFamilyHashMap(uidAndColorFamilyMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uIdAnColorFamilyMap;
    }

    /**
     * Saves the whole map as JSON under the same key, replacing the previous cache.
     */
    private void updateUidAndColorFamilyFromSP(HashMap<String, Integer> uIdAnColorFamilyMap) {
        try {
            Gson gson = new Gson();
            sharedPreferenceManager.setString(KEY_UID_COLOR_FAMILY, gson.toJson(uIdAnColorFamilyMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by ANLib for each ordered item; items are appended in the order they arrive, and an
     * id with no entry in colorHashMap adds null.
     */
    @Override
    public void apply(OrderedColorItem orderedColorItem) {
        sortedList.add(colorHashMap.get(String.valueOf(orderedColorItem.id)));
    }

    /**
     * Family indexes 1 to 11 map to fixed names; null or any other value gives "Unknown".
     */
    public String mapFamilyIndexToFamily(Integer familyPos) {
        String familyName = "Unknown";
        if (familyPos == null) {
            return familyName;
        }
        switch (familyPos) {
            case 1:
                familyName = "White";
                break;
            case 2:
                familyName = "Warm Neutral";
                break;
            case 3:
                familyName = "Cool Neutral";
                break;
            case 4:
                familyName = "Orange";
                break;
            case 5:
                familyName = "Red";
                break;
            case 6:
                familyName = "Yellow";
                break;
            case 7:
                familyName = "Lime";
                break;
            case 8:
                familyName = "Green";
                break;
            case 9:
                familyName = "Teal";
                break;
            case 10:
                familyName = "Blue";
                break;
            case 11:
                familyName = "Violet";
                break;
            default:
                break;

        }
        return familyName;
    }

    /**
     * Inverse of mapFamilyIndexToFamily, matching names exactly and case-sensitively; unmatched
     * names give 0, and a null name throws, as any switch on a String does.
     */
    public int mapFamilyNameToIndex(String name) {
        int familyIndex = 0;

        switch (name) {
            case "White":
                familyIndex = 1;
                break;
            case "Warm Neutral":
                familyIndex = 2;
                break;
            case "Cool Neutral":
                familyIndex = 3;
                break;
            case "Orange":
                familyIndex = 4;
                break;
            case "Red":
                familyIndex = 5;
                break;
            case "Yellow":
                familyIndex = 6;
                break;
            case "Lime":
                familyIndex = 7;
                break;
            case "Green":
                familyIndex = 8;
                break;
            case "Teal":
                familyIndex = 9;
                break;
            case "Blue":
                familyIndex = 10;
                break;
            case "Violet":
                familyIndex = 11;
                break;
            default:
                familyIndex = 0;
        }
        return familyIndex;
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear() disposes the pending subscriptions but leaves the container usable, so later
        // loads can still add to it.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
