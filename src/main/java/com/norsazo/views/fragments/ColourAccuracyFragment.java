/*
 * Shows a static colour-accuracy screen. The layout is inflated through data binding, and its two
 * text views are then filled with localized strings looked up by key.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsazo.databinding.TwoTextsBinding;
import com.norsazo.nl.flexa.R;
import com.norsazo.framework.base.BaseFragment;

public class ColourAccuracyFragment extends BaseFragment {

    public TwoTextsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TwoTextsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_colour_accuracy, container, false);
        // The binding is kept in a field because onViewCreated, which runs after this, fills its
        // text views.
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The second text view gets the connect-with-us label and the first gets the disclaimer
        // message.
        binding.secondTextView.setText(androidx.appcompat.c_2.p(getContext(), "mainmenu_connectWithUs_colourAccuracy"));
        binding.firstTextView.setText(androidx.appcompat.c_2.p(getContext(), "mainmenu_colouraccuracydisclaimermessage"));
    }
}
