/*
 * A dialog fragment that shows a two-page carousel in a ViewPager2 with a row of dot indicators, a
 * next button and a close button. onViewCreated wires the views, sets the page layouts and
 * registers the fragment with BottomSheetManager before drawing the dots for page 0. onResume then
 * sizes the window and posts a RunnableTask 100 ms later. dismissCarousel closes the dialog and
 * reports back to the parent fragment through onActivityResult.
 */
package com.norsazo.framework.base;

import app.consent.support.BottomSheetManager;
import app.listeners2.ClickListener;
import app.listeners2.ClickListener2;
import app.listeners2.DiscountApplyClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.norsazo.ar.views.adapter.SimpleCarouselMessageViewPagerAdapter;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.DeviceUtils;

public class OnboardingCarouselDialog extends androidx.fragment.app.DialogFragment {

    public SharedPreferenceManager prefs;
    public int[] pageLayouts;
    public ViewPager2 pager;
    public SimpleCarouselMessageViewPagerAdapter adapter;
    public LinearLayout dotsLayout;
    public TextView[] dotViews;
    public Button nextButton;
    public ImageButton closeButton;
    public ImageView arrowImage;
    /**
     * Static, so every instance shares these labels, and each onViewCreated overwrites them.
     */
    public static String okLabel;
    public static String nextLabel;

    public OnboardingCarouselDialog() {
    }

    /**
     * Rebuilds the whole dot row on each call, one dot per pageLayouts entry, so pageLayouts,
     * dotsLayout and adapter must already be assigned; onViewCreated does that before it calls
     * updateDots(0).
     */
    public final void updateDots(int focus) {
        if (getContext() == null) return;
        dotViews = new TextView[pageLayouts.length];
        int[] activeColors = new int[0];
        int[] inactiveColors = new int[0];
        if (getActivity() != null) {
            activeColors = getActivity().getResources().getIntArray(R.array.array_dot_active);
            inactiveColors = getActivity().getResources().getIntArray(R.array.array_dot_inactive);
        }
        dotsLayout.removeAllViews();
        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = new TextView(getContext(), null, 0, R.style.DotText);
            dotViews[i].setText(Html.fromHtml("&#8226;"));
            dotViews[i].setTextSize(35);
            // Colours are picked by focus index, not dot index: every dot gets inactive[focus],
            // then the focused dot gets active[focus]. Example: focus 1 with two-entry arrays
            // gives both dots inactive[1] and dot 1 active[1]; a focus past an array's end skips
            // that colouring.
            if (inactiveColors.length > focus) {
                dotViews[i].setTextColor(inactiveColors[focus]);
            }
            // Each dot carries its position as its tag, and a spacer at least 25 px wide follows
            // it, the last dot included.
            dotViews[i].setTag(i);
            Space spacer = new Space(getContext());
            spacer.setMinimumWidth(25);
            dotsLayout.addView(dotViews[i]);
            dotsLayout.addView(spacer);
            dotViews[i].setOnClickListener(new DiscountApplyClickListener(this, 5));
        }
        // The highlight is skipped when there are no dots or when there are more dots than adapter
        // pages.
        if (dotViews.length > 0 && dotViews.length <= adapter.getItemCount()) {
            if (activeColors.length > focus)
                dotViews[focus].setTextColor(activeColors[focus]);
        }
    }


    public final void dismissCarousel() {
        // Without a parent fragment nothing happens, not even the dismiss. Otherwise the parent
        // receives request code 3, result code 5000 and an empty Intent.
        if (getParentFragment() == null) return;
        dismiss();
        BottomSheetManager.getInstance().removeDialog(this);
        getParentFragment().onActivityResult(3, 5000, new Intent());
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.layout_carousel_messages, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() == null) return;
        // 97% of screen width, and 60% of the height on tablets or 70% otherwise, truncated to
        // int. Example: a 1080 x 2400 phone gives 1047 x 1680.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.97);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * (DeviceUtils.isTablet(getActivity()) ? 0.6 : 0.7));

        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(width, height);
        pager.postDelayed(new RunnableTask(this, 0), 100);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        okLabel = androidx.appcompat.c_2.p(getContext(), "workspace_ok");
        nextLabel = androidx.appcompat.c_2.p(getContext(), "onboarding_next");
        prefs = new SharedPreferenceManager(
                getActivity(),
                "norsazo_preferences",
                Context.MODE_PRIVATE);

        closeButton = view.findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new ClickListener(this,3));
        if (getArguments() != null) {
            boolean hideCloseButton = getArguments().getBoolean("display_close_button_flag");
        }
        // The close button is visible only when ARWallTypeClose is true; otherwise INVISIBLE keeps
        // its space in the layout.
        boolean isArClose = prefs.getBoolean("ARWallTypeClose", false);
        closeButton.setVisibility(isArClose ? View.VISIBLE : View.INVISIBLE);

        pager = view.findViewById(R.id.view_pager);
        // Without an activity the pager gets a null adapter and the adapter field stays null.
        SimpleCarouselMessageViewPagerAdapter pagerAdapter = null;
        if (getActivity() != null) {
            adapter = new SimpleCarouselMessageViewPagerAdapter(getActivity());
            pagerAdapter = adapter;
        }
        pager.setAdapter(pagerAdapter);
        // Turns off swiping, so the user cannot change page by gesture.
        pager.setUserInputEnabled(false);
        dotsLayout = view.findViewById(R.id.layoutDots);
        nextButton = view.findViewById(R.id.next_close);

        arrowImage = view.findViewById(R.id.ar_arrow);

        nextButton.setText(nextLabel);

        nextButton.setOnClickListener(new ClickListener2(this,6));

        // Two layouts, so two dots are drawn.
        pageLayouts = new int[]{R.layout.layout_ar_message_wall_visualization, R.layout.layout_ar_simple_message};

        // Registered here and removed only in dismissCarousel.
        BottomSheetManager.getInstance().addDialog(this);
        updateDots(0);
    }
}
