/*
 * Shows an empty-search-result page whose heading and description come from the fragment arguments
 * under search_result_heading and search_result_description.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norsazo.databinding.NoDataFoundBaseBinding;
import com.norsazo.nl.flexa.R;

public class EmptySearchResultFragment extends Fragment {
    public NoDataFoundBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attach lets the fragment manager add the returned root itself.
        binding = (NoDataFoundBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_empty_search_result, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments both text views keep their layout defaults; a missing key yields null,
        // which a TextView shows as empty text.
        if (getArguments() != null) {
            String heading = getArguments().getString("search_result_heading");
            String description = getArguments().getString("search_result_description");
            binding.headingView.setText(heading);
            binding.descriptionView.setText(description);
        }
    }
}
