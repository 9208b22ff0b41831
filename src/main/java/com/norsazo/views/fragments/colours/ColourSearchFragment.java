/*
 * Shows the search results passed in the "searchResults" argument as a vertical list with
 * dividers, or a no-result layout when that list is empty. onCreate reads the list and sets the
 * keyboard mode, onCreateView inflates the layout, and onViewCreated chooses which of the two
 * views to show and wires the adapter, sending item clicks through ItemClickDispatcher.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners2.ItemClickDispatcher;

import com.norsazo.adapters.SearchResultAdapter;
import com.norsazo.databinding.ColourSearchBindingBase;
import com.norsazo.model.SearchResult;
import com.norsazo.nl.flexa.R;

import java.util.ArrayList;

public final class ColourSearchFragment extends Fragment {

  public static final int DEFAULT_VALUE = 0;

  public SearchResultAdapter adapter;

  public ColourSearchBindingBase binding;

  public ArrayList<SearchResult> searchResults;

  public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // ADJUST_NOTHING applies to the whole activity window, so the keyboard covers the content
    // without resizing or panning it.
    getActivity()
        .getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

    if (getArguments() != null) {
      // Without arguments searchResults stays null, and onViewCreated calls isEmpty on it.
      searchResults = getArguments().getParcelableArrayList("searchResults");
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = (ColourSearchBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_colour_search, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (searchResults.isEmpty()) {
      binding.noResultLayout.setVisibility(View.VISIBLE);
      binding.colourResultsList.setVisibility(View.GONE);
    } else {
      binding.noResultLayout.setVisibility(View.GONE);
      binding.colourResultsList.setVisibility(View.VISIBLE);

      binding.colourResultsList.setLayoutManager(new LinearLayoutManager(getContext()));

      // The adapter is created only when there are results, so it stays null in the empty case.
      adapter = new SearchResultAdapter(searchResults, new ItemClickDispatcher(this, 11));

      binding.colourResultsList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
      binding.colourResultsList.setAdapter(adapter);
    }
  }

  @Override
  public void onStop() {
    super.onStop();

    if (disposables != null) {
      disposables.clear();
    }
  }
}
