/*
 * Shows a full-screen page filled with one colour: the "background_color" argument is passed
 * through b_2.m, parsed, and set as the root layout's background, and a tap anywhere goes back.
 * The window's fullscreen flag is set on every resume and cleared in onDestroyView. onDestroyView
 * also shows the activity toolbar again after onViewCreated hid it, so these callbacks work as a
 * pair.
 */
package com.norsazo.views.fragments.colours;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.databinding.LinearRootBaseBinding;
import com.norsazo.framework.base.FullScreenFragment;
import com.norsazo.framework.base.MarkerInterface;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;

public class ColourFillerFragment extends Fragment implements MarkerInterface,
                                                              FullScreenFragment {

  public LinearRootBaseBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_view_color_animate, container, false);
    // The analytics screen is reported each time the view is created, not once per fragment.
    AnalyticsHelper.getInstance().setScreen(ColourFillerFragment.class,
                                            "color_filler");
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The flag stays set while the fragment is only paused and is cleared when its view goes away.
    // The host must be a MainActivity for the toolbar cast below.
    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    ((MainActivity) getActivity()).binding.toolbar.setVisibility(View.VISIBLE);
  }

  @Override
  public void onResume() {
    super.onResume();
    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                       WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // With no arguments, the layout keeps its own background, the toolbar stays visible and taps
    // do nothing.
    if (getArguments() != null) {
      String color = getArguments().getString("background_color");
      ((MainActivity) getActivity()).binding.toolbar.setVisibility(View.GONE);
      String colorcode = androidx.appcompat.b_2.m(color);

      // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
      // colorcode must be in a form it accepts, such as "#RRGGBB".
      binding.rootLayout.setBackgroundColor(Color.parseColor(colorcode));
      binding.rootLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Tapping the colour returns to the previous screen through the activity's back
          // handling.
          getActivity().onBackPressed();
        }
      });
    }
  }
}
