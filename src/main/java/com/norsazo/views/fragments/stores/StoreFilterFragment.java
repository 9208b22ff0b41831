/*
 * Filter panel that lists each filter group with its sub-filters as checkbox rows and passes the
 * chosen sub-filters back to its target fragment. The starting selection arrives in the
 * sub_filters argument. The groups are fetched from the view model's repository on a background
 * thread, and renderFilters draws filterGroups and subFilterList as headings and rows.
 * findSelectedFilter decides which rows start checked. onClick either sends the selection back
 * with result code 999 and closes the panel, closes it without a result, or clears the selection
 * and redraws.
 */
package com.norsazo.views.fragments.stores;

import app.listeners2.ActionClickListener;
import app.listeners2.CheckChangeListener;
import app.listeners2.ClickHandler;
import app.listeners2.ViewClickHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.ScanPanelBinding;
import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.framework.base.SlideUpFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ViewUpdateConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.StoreFilterViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StoreFilterFragment extends StoresMapFragment implements SlideUpFragment, View.OnClickListener {

    public ScanPanelBinding binding;
    /**
     * Sub-filters currently ticked. It is rebuilt in onViewCreated and handed back through
     * Bundle.putSerializable, which is why its type is ArrayList.
     */
    public ArrayList selectedFilters = new ArrayList<StoreSubFilter>();
    /**
     * Groups drawn as headings; renderFilters does nothing while this is null or empty.
     */
    public List<StoreFilters> filterGroups;
    /**
     * Rows are matched to a group by parent category id; renderFilters iterates this list, so it
     * must be non-null whenever filterGroups has entries.
     */
    public List<StoreSubFilter> subFilterList;
    /**
     * ViewModel which will act as ViewModel between Activity and UI layer.
     */
    public StoreFilterViewModel viewModel3;
    public Context context4;
    /**
     * The {@link CompositeDisposable} object which will hold disposables for the
     * reactive(Rx) subscription.
     */
    public CompositeDisposable disposables4 = new CompositeDisposable();
    /**
     * A single listener with action 0 serves every row and row label, toggling that row's
     * checkbox.
     */
    public FilterClickListener itemClickListener = new FilterClickListener(0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        viewModel3 = new ViewModelProvider(this).get(StoreFilterViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (ScanPanelBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_store_filter, container, false);
        return binding.getRoot();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (disposables4 != null) {
            disposables4.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context4 = getContext();
        // The selection is rebuilt from the arguments each time the view is created, so a
        // recreated view starts from what the opener passed, not from earlier taps.
        selectedFilters = new ArrayList<StoreSubFilter>();
        if (getArguments() != null) {
            if (getArguments().containsKey("sub_filters")) {
                Bundle b = getArguments();
                // addAll copies the opener's selection into the new list, so clearing
                // selectedFilters later leaves the list held in the arguments untouched.
                selectedFilters.addAll((List) b.getSerializable("sub_filters"));
                if (selectedFilters == null) {
                    selectedFilters = new ArrayList<StoreSubFilter>();
                }
            }
        }
        binding.actionButton.setOnClickListener(new ViewClickHandler(this, 14));
        binding.statusText.setOnClickListener(new ClickHandler(this, 12));
        binding.iconImage.setOnClickListener(new ActionClickListener(this, 16));

        // The repository query runs on the io scheduler, and its results reach the consumer on the
        // main thread, where views may be changed; errors are only printed.
        Observable<List<StoreFilters>> filterInfo2 = viewModel3.storeFilterRepository.getAllStoreFilters();
        Consumer<List<StoreFilters>> listListsNext = new ViewUpdateConsumer(this, 10);
        Disposable filterDisposable2 = filterInfo2
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(listListsNext)
                .subscribe(list -> { }, Throwable::printStackTrace);
        disposables4.add(filterDisposable2);
    }

    /**
     * Clears the section layout, then for each group adds a heading followed by one row per
     * sub-filter whose parent category id equals the group's key, in subFilterList order. Example:
     * groups 1 and 2 with sub-filters whose parents are 2, 1, 1 give heading 1, the two parent-1
     * rows, heading 2, then the parent-2 row.
     */
    public final void renderFilters() {
        if (filterGroups != null && filterGroups.size() > 0) {
            binding.sectionLayout.removeAllViews();
            for (StoreFilters filterGroup : filterGroups) {
                View headerView = ((Activity) context4).getLayoutInflater().inflate(R.layout.store_filter_heading, null);
                ((TextView) headerView.findViewById(R.id.tvStoreFilter)).setText(filterGroup.getFilterLabel());
                binding.sectionLayout.addView(headerView);
                for (StoreSubFilter subFilterItem : subFilterList) {
                    if (subFilterItem.getParentCategoryId() == filterGroup.getFilterPrimaryKeyId()) {
                        View item = ((Activity) context4).getLayoutInflater().inflate(R.layout.filter_item, null);
                        LinearLayout filterItemLayout = item.findViewById(R.id.filterItemLayout);
                        View checkBoxHidden = filterItemLayout.findViewById(R.id.filterTV);
                        TextView t = (TextView) checkBoxHidden;
                        AppCompatCheckBox checkbox = filterItemLayout.findViewById(R.id.checkbox);
                        // The row, its label and its checkbox all carry the sub-filter code as
                        // their tag, so a listener holding only the view can tell which filter it
                        // belongs to.
                        filterItemLayout.setTag(subFilterItem.getCode());
                        t.setTag(subFilterItem.getCode());
                        checkbox.setTag(subFilterItem.getCode());
                        t.setText(subFilterItem.getName());
                        t.setOnClickListener(itemClickListener);
                        filterItemLayout.setOnClickListener(itemClickListener);
                        // The checked state is set before the change listener is attached, so
                        // drawing a row does not reach CheckChangeListener.
                        if (findSelectedFilter(subFilterItem) != null) {
                            checkbox.setChecked(true);
                        } else {
                            checkbox.setChecked(false);
                        }
                        // A new listener is made for each checkbox; since every redraw removes all
                        // rows first, the old rows and their listeners are dropped together.
                        checkbox.setOnCheckedChangeListener(new CheckChangeListener(this, 1));
                        binding.sectionLayout.addView(item);
                    }
                }
            }
        }
    }

    /**
     * Returns the first selected sub-filter whose primary key id equals the given one's, or null.
     * Matching is by id rather than by object, so entries restored from the arguments still match
     * rows built from repository data.
     */
    public final StoreSubFilter findSelectedFilter(StoreSubFilter subFilterItem) {
        StoreSubFilter result = null;
        for (StoreSubFilter temp : (ArrayList<StoreSubFilter>) selectedFilters) {
            if (temp.getFilterPrimaryKeyId() == subFilterItem.getFilterPrimaryKeyId()) {
                result = temp;
                break;
            }
        }
        return result;
    }

    @Override
    public final void onClick(View view) {
        // Views with any other id fall through and nothing happens.
        switch (view.getId()) {
            case R.id.btnFilterBtn:
                // The view model receives the same list object, not a copy.
                viewModel3.subFilters = selectedFilters;
                Intent i = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("sub_filters", selectedFilters);
                i.putExtras(b);
                // 999 is the result code StoreSearchFragment.onActivityResult checks for. A target
                // fragment must be set, as StoreSearchFragment does before adding this panel.
                getTargetFragment().onActivityResult(getTargetRequestCode(), 999, i);
                onBackPressed();
                break;
            case R.id.ivClose:
                onBackPressed();
                break;
            case R.id.tvClearSelection:
                // Clearing and redrawing unchecks every row; nothing is sent back until the
                // btnFilterBtn case runs.
                selectedFilters.clear();
                renderFilters();
                binding.actionButton.setEnabled(true);
                break;
        }
    }
}
