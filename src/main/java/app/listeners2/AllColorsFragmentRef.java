package app.listeners2;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norsazo.adapters.ColorListAdapter;
import com.norsazo.adapters.ColorPillarAdapter;
import com.norsazo.adapters.ColorVisualizerAdapter;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.stores.Store;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.stores.StoreMapFragment;
import com.norsazo.views.fragments.stores.StoreSearchFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

// Merged callback lambdas holding a screen (or view model) in `fragment`; kind selects the lambda.
public final class AllColorsFragmentRef implements ColorVisualizerAdapter.ColorVisualizerListener,
        ColorListAdapter.ColorSelectionListener, ColorPillarAdapter.ColorPillarListener,
        com.norsazo.views.fragments.stores.interfaces.StoresCallback, SimpleSearchEditText.SearchActionListener,
        TabLayoutMediator.TabConfigurationStrategy, io.reactivex.functions.Function {
    // kind 8: the AllColorsForProducts screen, read by ColorClickListener
    public final Object fragment;
    public final int kind;

    public AllColorsFragmentRef(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // kind 5: the trend collections, each combined with its first sub-collection
        TrendsViewModel viewModel = (TrendsViewModel) fragment;
        return io.reactivex.Observable.zip(viewModel.loadSubCollections((List) obj), new androidx.room.c_2(2));
    }

    @Override
    public final void onColorClicked(Color color, int position, ArrayList<Color> colors) {
        // kind 6: colour of the palette's pillars
        ((ColourPaletteFragment) fragment).onColorClicked(color, position, colors);
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // kind 7: tab titles of the paint calculator
        tab.setText(((PaintCalculatorFragment) fragment).tabTitles[position]);
    }

    @Override
    public final void onStoresLoaded(List<Store> storeList) {
        // kind 9: stores for the map
        StoreMapFragment mapFragment = (StoreMapFragment) fragment;
        if (mapFragment.googleMap != null) {
            mapFragment.googleMap.clear();
        }
        mapFragment.selectedMarker = new AtomicReference<>();
        mapFragment.stores = storeList;
        mapFragment.showStoreMarkers();
    }

    @Override
    public final void onSearchAction(SimpleSearchEditText.SearchActionListener.SearchAction action) {
        // kind 10: the clear icon of the store search box empties the query
        if (action == SimpleSearchEditText.SearchActionListener.SearchAction.CLEAR) {
            ((StoreSearchFragment) fragment).binding.searchInput.setText("");
        }
    }
}
