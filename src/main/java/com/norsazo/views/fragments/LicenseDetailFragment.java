/*
 * Shows one entry of the licenses string array as scrollable, HTML-formatted text. The caller
 * picks the entry through the "license_index" argument, which onCreate reads before the view
 * exists and onViewCreated later uses to index the array.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.databinding.AbstractLicenseBinding;
import com.norsazo.nl.flexa.R;

/**
 * Displays content for an individual third-party license.
 */

public class LicenseDetailFragment extends Fragment {

    public AbstractLicenseBinding binding;
    /**
     * Position of the selected license in the licenses string array.
     */
    public int licenseIndex;

    /**
     * Reads the selected license index from the fragment arguments.
     */
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the index keeps its default of 0, so the first license is shown;
            // an index past the end of the array throws when the view is created.
            licenseIndex = getArguments().getInt("license_index");
        }
    }

    /**
     * Inflates the license detail layout.
     */
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                                   final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedState) {
        super.onViewCreated(view, savedState);
        // ScrollingMovementMethod lets the TextView scroll its own content, so a long license text
        // can be read without an enclosing scroll view.
        binding.licenseTextView.setMovementMethod(new ScrollingMovementMethod());
        final String license = getContext().getResources()
                .getStringArray(R.array.licenses)[licenseIndex];
        binding.licenseTextView.setText(Html.fromHtml(license, Html.FROM_HTML_MODE_COMPACT));
    }
}
