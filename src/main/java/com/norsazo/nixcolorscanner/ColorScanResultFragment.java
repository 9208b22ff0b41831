/*
 * Shows the outcome of a color scan. onViewCreated merges the two color lists of the supplied
 * AnalyticsHelper into ColorSample entries, filterUniqueCollections sorts them by deltaE and
 * collects their collection names, and updateTitles labels the header from that set. The
 * collection picker (llSelectCollectionDisp) inflates one checkbox row per entry in
 * collectionItems, and its Done button filters scannedColors down to the checked collections and
 * pushes the result into the ColorResultsView adapter. Scanner events and the scan, disconnect and
 * browse buttons leave the screen through returnToParent, and the scan listener is attached only
 * between onResume and onPause.
 */
package com.norsazo.nixcolorscanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.databinding.PageBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.base.ToolbarHost;
import com.norsazo.nl.flexa.R;
import com.norsazo.nixcolorscanner.adapter.ColorResultAdapter;
import com.norsazo.nixcolorscanner.customviews.ColorResultsView;
import com.norsazo.nixcolorscanner.interfaces.ScanListener;
import com.norsazo.nixcolorscanner.model.ColorSample;
import com.norsazo.nixcolorscanner.model.ScannedDevice;
import com.norsazo.nixcolorscanner.utils.PermissionUtils;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.views.activities.MainActivity;
import com.dalsatra.universalsdk.n;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Handles clicks on its own views, result-list callbacks, toolbar refreshes and scanner callbacks;
 * of the scanner callbacks only device connection and device selection act, both by leaving the
 * screen.
 */
public final class ColorScanResultFragment extends Fragment implements View.OnClickListener, ColorResultAdapter.ColorResultListener, ToolbarHost, ScanListener {
    public static final int INITIAL_STATE = 0;
    /**
     * Fill color for the header frame; the value 0 (INITIAL_STATE) makes onViewCreated hide the
     * frame instead of painting it.
     */
    public final int backgroundColor;
    /**
     * Controller whose scanStatusListener points at this fragment from onResume until onPause.
     */
    public final NixScannerController scanSession;
    /**
     * Source of the matched colors; its analyticsHolder and delegate fields are read as lists of
     * Color, and a null value leads to the empty state.
     */
    public final AnalyticsHelper colorResults;
    /**
     * Checkbox state per collection for the picker, built from collectionNames on first opening
     * and reused so earlier choices are restored; element i belongs to row i of sectionLayout3,
     * and the list is cleared on every exit path and in onDestroyView.
     */
    public ArrayList<ScannedDevice> collectionItems;
    public final PopupCheckBoxClickListener popupClickListener = new PopupCheckBoxClickListener();
    public Context context;
    public PageBaseBinding binding;
    public ColorResultsView resultsView;
    /**
     * Every ColorSample built in onViewCreated; filterUniqueCollections sorts it in place, and the
     * Done button filters from it.
     */
    public ArrayList scannedColors;
    public ConfigFlags activityHelper;
    public SharedPreferenceManager preferences;
    /**
     * True once the user closed the legend; persisted under key_nix_legends_display.
     */
    public boolean legendsDisplayed;
    /**
     * Stops the picker from being inflated again while it is already open; reset on pause, resume,
     * Done and every exit path.
     */
    public boolean collectionSelectionOpen;
    /**
     * After assignment this is the same set object as displayedCollections, so clearing one
     * empties the other.
     */
    public HashSet<String> collectionNames;
    public ArrayList<ColorSample> displayedColors = new ArrayList<>();
    public HashSet<String> displayedCollections = new HashSet<>();
    /**
     * Last row inflated for the picker; after Done it is the only view put back into
     * sectionLayout3.
     */
    public View popupView;
    /**
     * Assigned only in updateTitles and only to true; once set, the picker and its Done button do
     * nothing for this instance.
     */
    public boolean singleCollection;
    /**
     * Computed once from backgroundColor and handed to each ColorResultsView.
     */
    public final boolean isDarkColor;

    public ColorScanResultFragment(int backgroundColor, AnalyticsHelper colorResults, NixScannerController scanSession) {
        this.backgroundColor = backgroundColor;
        this.colorResults = colorResults;
        this.scanSession = scanSession;
        this.isDarkColor = androidx.appcompat.b_2.s(backgroundColor);
    }

    /**
     * Hides the result list, legend, divider and secondary button, and shows the empty-state
     * section with its firstLabel link.
     */
    public final void showEmptyState() {
        binding.relativeLayout.setVisibility(View.GONE);
        binding.sectionLayout.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);

        binding.secondaryButton.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);

        binding.sectionLayout2.setVisibility(View.VISIBLE);
        binding.firstLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing unless both a target fragment and a parent fragment are set. The target
     * receives onActivityResult with its request code, RESULT_OK and LAUNCH_TYPE: callers here
     * pass 1 to scan another color, 2 for device events or disconnect, and 3 to browse colors.
     * Popping the parent's child back stack then removes this screen.
     */
    public final void returnToParent(int launchType) {
        if (getTargetFragment() != null) {
            if (getParentFragment() != null) {
                Intent intent = new Intent();
                intent.putExtra("LAUNCH_TYPE", launchType);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                getParentFragment().getChildFragmentManager().popBackStack();
            }
        }
    }

    // Sorts the samples by distance and keeps the first sample plus every sample from another collection
    public final void filterUniqueCollections(ArrayList scannedColors) {
        ArrayList<ColorSample> colors = new ArrayList<>();
        HashSet<String> collections = new HashSet<>();
        displayedColors.clear();
        // Clearing the old set also empties collectionNames when it still references it; both
        // fields are then replaced by the new objects below.
        displayedCollections.clear();

        ColorSample color;
        // Sorting happens in place, so the caller's own list also ends up in ascending deltaE
        // order.
        scannedColors.sort(Comparator.comparingDouble((ColorSample sample) -> sample.deltaE));
        Iterator<ColorSample> iterator = scannedColors.iterator();
        // The list must hold at least one sample, since next() throws NoSuchElementException on an
        // empty iterator; onViewCreated checks for emptiness before calling.
        color = iterator.next();
        colors.add(color);
        collections.add(color.color.getCollectionName());
        while (iterator.hasNext()) {
            ColorSample colorSample = iterator.next();
            // Each sample is compared with the closest sample's collection, ignoring case, not
            // with the samples already kept. Example: A 0.5, A 1.2, B 2.0, B 3.1 keeps A 0.5, B
            // 2.0 and B 3.1, with collections {A, B}.
            if (!color.color.getCollectionName().equalsIgnoreCase(colorSample.color.getCollectionName())) {
                colors.add(colorSample);
                collections.add(colorSample.color.getCollectionName());
            }
        }
        displayedColors = colors;
        displayedCollections = collections;
    }

    @Override
    public void onDeviceConnected(String macAddress) {
        // Resets the picker state and leaves with launch type 2.
        collectionSelectionOpen = false;
        if (collectionItems != null) {
            collectionItems.clear();
        }
        returnToParent(2);
    }

    @Override
    public void refreshToolbar() {
        // Runs only with an attached activity and the feedback flag set, and casts that activity
        // to MainActivity.
        if (getActivity() != null && activityHelper.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).lorroviaUtils.onCampaignSubmitted("colorSensor");
        }
    }

    @Override
    public void onDeviceDisconnected() {
    }

    @Override
    public void onColorNameChanged(String colorName) {
    }

    @Override
    public void onMeasurementReceived(n measurement, AnalyticsHelper colorResults) {
    }

    @Override
    public void onScanStarted() {
    }

    @Override
    public void onDeviceSelected(String deviceId) {
        // Same exit as onDeviceConnected.
        collectionSelectionOpen = false;
        if (collectionItems != null) {
            collectionItems.clear();
        }
        returnToParent(2);
    }

    @Override
    public void onScanFailed(String error) {
    }

    @Override
    public void onScanCancelled() {
    }

    @Override
    public void onProgressChanged(int progress) {
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tvScanAnotherColour:
            case R.id.btnNixScan:
                // Sets the shared PermissionUtils.permissionRequestCode to 2 before leaving with
                // launch type 1.
                PermissionUtils.permissionRequestCode = 2;
                collectionSelectionOpen = false;
                if (collectionItems != null) {
                    collectionItems.clear();
                }
                returnToParent(1);
                break;
            case R.id.tvBrowseOurColors:
                returnToParent(3);
                break;
            case R.id.imgButtonLegendClose:
                binding.sectionLayout.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
                // Persisting the flag lets onViewCreated keep the legend hidden on later visits.
                preferences.setBoolean("key_nix_legends_display", true);
                legendsDisplayed = true;
                break;
            case R.id.btn_close_llPopMenu_Done:
                // First pass counts unchecked tagged checkboxes; untagged rows still count in
                // childCount but never in unCheckedCount.
                int childCount = binding.sectionLayout3.getChildCount();
                ArrayList<String> popupTitles = new ArrayList<>();
                int unCheckedCount = 0;
                for (int i = 0; i < childCount; i++) {
                    CheckBox checkBox = binding.sectionLayout3.getChildAt(i).findViewById(R.id.checkBoxPopup);
                    if (checkBox != null && checkBox.getTag() != null) {
                        if (!checkBox.isChecked()) {
                            unCheckedCount++;
                        }
                        popupTitles.add((String) checkBox.getText());
                    }
                }
                // The picker stays open when every row is unchecked or only one collection exists.
                // Example: 3 rows, none checked, gives 3 == 3, so nothing changes.
                if (unCheckedCount == childCount || singleCollection) {
                    break;
                }
                collectionSelectionOpen = false;
                ArrayList colorList = scannedColors;

                int checkedCount = 0;
                ArrayList<String> checkedList = new ArrayList<>();
                // Second pass copies each row's state into collectionItems by row index, which
                // depends on rows having been added in collectionItems order.
                for (int i = 0; i < childCount; i++) {
                    View linearLayout = binding.sectionLayout3.getChildAt(i).findViewById(R.id.ll_popup_parent);
                    SimpleTextView tvPopupTitle = linearLayout.findViewById(R.id.tvPopupTitle);
                    CheckBox checkBox = linearLayout.findViewById(R.id.checkBoxPopup);

                    if (checkBox != null && checkBox.getTag() != null) {
                        boolean isChecked = checkBox.isChecked();
                        if (isChecked) {
                            checkedCount++;
                            checkedList.add((String) tvPopupTitle.getText());
                            collectionItems.get(i).selected = isChecked;
                        } else {
                            collectionItems.get(i).selected = false;
                        }
                    }
                }
                ArrayList<ColorSample> resultList = new ArrayList<>();
                // Keeps copies of samples whose collection name matches a checked title, ignoring
                // case. Example: checked {A} and samples A 1, B 2, A 3 give A 1 and A 3.
                for (int i = 0; i < colorList.size(); i++) {
                    for (int j = 0; j < checkedList.size(); j++) {
                        if (checkedList.get(j).equalsIgnoreCase(((ColorSample) colorList.get(i)).color.getCollectionName())) {
                            resultList.add(new ColorSample(((ColorSample) colorList.get(i)).deltaE, ((ColorSample) colorList.get(i)).color));
                        }
                    }
                }
                // Also sorts resultList by deltaE in place and rebuilds displayedCollections from
                // the checked collections only.
                filterUniqueCollections(resultList);
                binding.scrollView.removeAllViews();
                // Detaching the adapter makes the RecyclerView drop its current rows before the
                // items are swapped.
                resultsView.binding.colorRecyclerView.setAdapter(null);
                resultsView.binding.colorRecyclerView.setAdapter(resultsView.colorAdapter);
                ColorResultAdapter adapter = resultsView.colorAdapter;
                adapter.items = resultList;
                adapter.notifyDataSetChanged();
                binding.scrollView.addView(resultsView);
                binding.fourthLabel.setVisibility(View.VISIBLE);
                // From here collectionNames holds only the checked collections, while
                // collectionItems keeps every original entry and its checkbox state.
                collectionNames = displayedCollections;
                // updateTitles reads the row count of sectionLayout3 as the total number of
                // collections, so it must run before the rows are removed below.
                updateTitles(true, checkedCount, displayedCollections);
                binding.sectionLayout3.removeAllViews();
                binding.sectionLayout3.addView(popupView);
                // Closing the picker container and restoring the legend returns the screen to its
                // result layout.
                binding.scrollContainer.setVisibility(View.GONE);
                setLegendVisibility(legendsDisplayed);
                break;
            case R.id.llSelectCollectionDisp:
                if (singleCollection) {
                    break;
                }
                if (collectionSelectionOpen) {
                    break;
                }
                // Set before inflating, so a second tap while the picker is open returns early.
                collectionSelectionOpen = true;
                binding.scrollContainer.setVisibility(View.VISIBLE);
                binding.sectionLayout.setVisibility(View.GONE);

                LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                binding.sectionLayout3.removeAllViews();
                int itemSize;

                ArrayList<String> list = new ArrayList<>(collectionNames);
                // Built only when missing or empty; because collectionNames is a HashSet, row
                // order follows its iteration order and stays fixed once the list exists.
                if (collectionItems == null || collectionItems.isEmpty()) {
                    collectionItems = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        collectionItems.add(new ScannedDevice(list.get(i)));
                    }
                }

                if (singleCollection) {
                    itemSize = collectionItems.size() - 1;
                } else {
                    itemSize = collectionItems.size();
                }
                // Each row stores its index as the tag of the checkbox, title and row layout,
                // which lets the shared listeners map a tap back to collectionItems.
                for (int i = 0; i < itemSize; i++) {
                    popupView = layoutInflater.inflate(R.layout.layout_popup_color_collection, null);
                    View linearLayout = popupView.findViewById(R.id.ll_popup_parent);
                    CheckBox checkBox = popupView.findViewById(R.id.checkBoxPopup);
                    SimpleTextView tv = popupView.findViewById(R.id.tvPopupTitle);

                    tv.setText(collectionItems.get(i).deviceName);
                    checkBox.setTag(i);
                    tv.setTag(i);
                    linearLayout.setTag(i);
                    checkBox.setChecked(collectionItems.get(i).selected);
                    tv.setSelected(checkBox.isChecked());
                    linearLayout.setSelected(checkBox.isChecked());
                    checkBox.setSelected(checkBox.isChecked());
                    linearLayout.setEnabled(true);
                    tv.setOnClickListener(popupClickListener);
                    linearLayout.setOnClickListener(popupClickListener);
                    // Each row gets its own CheckBoxGroupListener, which holds this fragment.
                    checkBox.setOnCheckedChangeListener(new CheckBoxGroupListener(this));
                    binding.sectionLayout3.addView(popupView);
                }
                break;
            case R.id.tvDisconnect:
                // Disconnect resets the picker and leaves the same way as the device events.
                collectionSelectionOpen = false;
                if (collectionItems != null) {
                    collectionItems.clear();
                }
                returnToParent(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        activityHelper = new ConfigFlags(getActivity());
        // Private preferences file that holds the legend flag.
        preferences = new SharedPreferenceManager(context, "norsazo_nix_preferences", Context.MODE_PRIVATE);
        // Created on each onCreate; onViewCreated appends to it.
        scannedColors = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = (PageBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_nix_color_scan_result, container, false);
        binding.firstLabel.setOnClickListener(this);

        // OR-ing keeps the existing paint flags and adds underlining.
        binding.firstLabel.setPaintFlags(binding.firstLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.secondaryButton.setOnClickListener(this);
        binding.relativeLayout.setOnClickListener(this);
        binding.secondLabel.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.relativeLayout.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
        binding.secondLabel.setPaintFlags(binding.secondLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.firstLabel.setPaintFlags(binding.firstLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.sectionLayout.setVisibility(View.GONE);
        // Example: a stored false gives legendsDisplayed false and setLegendVisibility(true), so
        // the legend starts hidden; onViewCreated then applies the unnegated value and shows it
        // when results exist. A stored true ends hidden.
        setLegendVisibility(!(legendsDisplayed = preferences.getBoolean("key_nix_legends_display", false)));
        AnalyticsHelper.getInstance().setScreen(ColorScanResultFragment.class, "nix_color_result");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing scannedColors matters because onViewCreated appends to it, so a recreated view
        // would otherwise list each color twice; clearing collectionNames also empties
        // displayedCollections.
        collectionSelectionOpen = false;
        if (collectionItems != null) {
            collectionItems.clear();
        }
        if (scannedColors != null) {
            scannedColors.clear();
        }
        if (collectionNames != null) {
            collectionNames.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.secondaryButton.setClickable(true);
        binding.subtitleText.getViewTreeObserver().addOnGlobalLayoutListener(new DrawableTextColorLayoutListener(this));

        GradientDrawable shape_drawable = new GradientDrawable();
        shape_drawable.setColor(backgroundColor);
        // A background of 0 leaves the frame invisible but still taking up layout space.
        if (backgroundColor == INITIAL_STATE) {
            binding.frameLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.frameLayout.setBackground(shape_drawable);
        }

        binding.scrollView.removeAllViews();
        // The empty state is chosen here only when colorResults is non-null and both lists are
        // empty; a null colorResults reaches the empty state through the check on scannedColors
        // below.
        if (colorResults != null && ((List) colorResults.delegate).isEmpty() && ((List) colorResults.analyticsHolder).isEmpty()) {
            showEmptyState();
        } else {
            binding.scrollView.removeAllViews();
            binding.relativeLayout.setVisibility(View.VISIBLE);
            setLegendVisibility(legendsDisplayed);
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.sectionLayout2.setVisibility(View.GONE);
            if (colorResults != null) {
                if (!((List) colorResults.analyticsHolder).isEmpty()) {
                    // analyticsHolder entries are added first, then delegate entries, and each
                    // Color's getColorDistance becomes the sample's deltaE.
                    for (int i = 0; i < ((List) colorResults.analyticsHolder).size(); i++) {
                        scannedColors.add(new ColorSample(((Color) ((List) colorResults.analyticsHolder).get(i)).getColorDistance(), (Color) ((List) colorResults.analyticsHolder).get(i)));
                    }
                }
                if (!((List) colorResults.delegate).isEmpty()) {
                    for (int i = 0; i < ((List) colorResults.delegate).size(); i++) {
                        scannedColors.add(new ColorSample(((Color) ((List) colorResults.delegate).get(i)).getColorDistance(), (Color) ((List) colorResults.delegate).get(i)));
                    }
                }
            }

            if (scannedColors != null && scannedColors.isEmpty()) {
                showEmptyState();
            } else {
                if (scannedColors != null) {
                    filterUniqueCollections(scannedColors);
                }
                collectionNames = displayedCollections;
                // With false and -1, a single collection sets singleCollection and titles the
                // header with that collection's name.
                updateTitles(false, -1, collectionNames);
                // A new single-column results view is built on each view creation and shows the
                // full sorted scannedColors, reporting item events to this fragment.
                resultsView = new ColorResultsView(context, isDarkColor);
                resultsView.setColumnSpanCount(1);
                String cmtext = androidx.appcompat.c_2.p(context, "");
                resultsView.showResults(this, cmtext, scannedColors);

                binding.scrollView.addView(resultsView);
            }
        }
    }

    /**
     * The parameter means the legend was already dismissed: true hides the legend and divider,
     * false shows both.
     */
    public final void setLegendVisibility(boolean legendsDisplayed) {
        int visibility = View.VISIBLE;
        if (legendsDisplayed) {
            visibility = View.GONE;
        }
        binding.sectionLayout.setVisibility(visibility);
        binding.divider.setVisibility(visibility);
    }

    @Override
    public void onPause() {
        super.onPause();
        collectionSelectionOpen = false;
        if (scanSession != null) {
            // Detaching stops scanner callbacks from reaching a paused fragment.
            scanSession.scanStatusListener = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // On tablets sizes are derived from the screen. Example: 2000 px tall and 1200 px wide
        // give topLayout 900 px, relativeLayout 720 px and sectionLayout 1080 px.
        if (DeviceUtils.isTablet(getContext())) {
            ViewGroup.LayoutParams layoutParams = binding.topLayout.getLayoutParams();
            layoutParams.height = (int) (DeviceUtils.getScreenHeight(getContext()) * .45);
            binding.topLayout.setLayoutParams(layoutParams);
            layoutParams = binding.relativeLayout.getLayoutParams();
            layoutParams.width = (int) (DeviceUtils.getScreenWidth(getContext()) * .6);
            binding.relativeLayout.setLayoutParams(layoutParams);
            layoutParams = binding.sectionLayout.getLayoutParams();
            layoutParams.width = (int) (DeviceUtils.getScreenWidth(getContext()) * .9);
            binding.sectionLayout.setLayoutParams(layoutParams);
        }
        collectionSelectionOpen = false;
        if (scanSession != null) {
            // Attaches this fragment as listener.
            scanSession.scanStatusListener = this;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final void updateTitles(boolean isCollectionMode, int selectedCollections, HashSet<String> displayedCollections) {
        String selectedLabel;
        String label1 = null;
        String label2 = null;
        int hint = View.GONE;
        // Number of picker rows; zero if the picker was never opened.
        int count = binding.sectionLayout3.getChildCount();
        label1 = androidx.appcompat.c_2.p(getContext(),
                "scanner_results_colour_collections_title");
        // The set must hold at least one name here, since get() on the empty Optional from
        // findFirst throws NoSuchElementException.
        if (((displayedCollections.size() == 0) || (displayedCollections.size() == 1)) && selectedCollections < 1) {
            singleCollection = true;
            binding.fourthLabel.setVisibility(View.GONE);
            label1 = String.format("%s", displayedCollections.stream().findFirst().get());
        } else {
            // Example: 4 rows with 2 checked give "4  <title>" and "(2  <selected>)".
            if (selectedCollections >= 1 && selectedCollections < count) {
                selectedLabel = androidx.appcompat.c_2.p(getContext(),
                        "scanner_results_selected_collections");
                label1 = String.format("%d  %s", count, label1);
                label2 = String.format("(%d  %s)", selectedCollections, selectedLabel);
                binding.fourthLabel.setVisibility(View.VISIBLE);
            } else {
                binding.fourthLabel.setVisibility(View.GONE);
                // Otherwise the label counts the displayed collections, so 3 collections give "3
                // <title>".
                label1 = String.format("%d  %s", displayedCollections.size(), label1);
            }
        }

        if (!AppUtils.isNullOrEmpty(label1)) {
            binding.thirdLabel.setText(label1);
        }
        if (!AppUtils.isNullOrEmpty(label2) && isCollectionMode) {
            binding.fourthLabel.setText(label2);
            hint = View.VISIBLE;
        }
        // This final call overrides the earlier ones: fourthLabel shows only in collection mode
        // with label2 set.
        binding.fourthLabel.setVisibility(hint);
    }

}
