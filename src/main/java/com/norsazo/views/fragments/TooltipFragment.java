/*
 * Overlays onboarding tooltips on the main screen. When login is enabled it shows the login tip
 * below the status bar and picks the button label by whether this is the first run. Otherwise, on
 * a first run, it shows a different tip group with one text made invisible. Both branches hide the
 * floating button. Every run attaches the same click listeners and underlines four text links.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.norsazo.databinding.FourItemGridBinding;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.LoginManager;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.framework.base.PlainFragment;
import app.listeners2.ClickActionListener;
import app.listeners2.ClickListener;
import app.listeners2.ClickListener2;
import app.listeners2.ClickRouter;
import app.core.common.support.shared.listeners.LinkClickListener;
import app.core.common.support.shared.listeners.TargetClickListener;

public class TooltipFragment extends PlainFragment {
    public FourItemGridBinding binding;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FourItemGridBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tooltip, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Login state decides which tip group shows; with login off and no first run, no
        // visibility changes and the layout defaults remain.
        if (LoginManager.getInstance(requireContext()).isLoginEnabled()) {
            binding.view2.setVisibility(View.VISIBLE);
            // Fills the parent in both directions; only the top margin is changed below.
            RelativeLayout.LayoutParams layoutParams
                    = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            Context context = requireContext();
            // top margin of 5dp plus the status bar height, if there is one
            int margin = (int) (5 * context.getResources().getDisplayMetrics().density);
            Resources resources = context.getResources();
            int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when no such resource exists, and the margin then stays at
            // the 5dp value.
            if (statusBarId > 0) {
                margin += context.getResources().getDimensionPixelSize(statusBarId);
            }
            layoutParams.setMargins(0, margin, 0, 0);
            binding.view2.setLayoutParams(layoutParams);
            binding.textView3.setText(androidx.appcompat.c_2.p(requireContext(), "login_tooltip1"));
            // is_first_time defaults to true, so with no stored value the first-run label is
            // shown.
            if (((MainActivity) requireActivity()).preferences.getBoolean("is_first_time", true)) {
                binding.button3.setText(androidx.appcompat.c_2.p(requireContext(), "onboarding_ToolTip_Tip4"));
            } else {
                binding.button3.setTextByTextId("ecommerce_paymentstage_doneediting");
            }
            ((MainActivity) requireActivity()).hideFloatingButton();
        } else if (((MainActivity) requireActivity()).preferences.getBoolean("is_first_time", true)) {
            binding.view2.setVisibility(View.GONE);
            binding.view5.setVisibility(View.VISIBLE);
            binding.textView5.setVisibility(View.INVISIBLE);
            ((MainActivity) requireActivity()).hideFloatingButton();
        }
        // Listeners are attached whichever branch ran, including to views the layout may leave
        // hidden.
        binding.button3.setOnClickListener(new LoginTooltipClickListener(this, DEFAULT_INDEX));
        binding.button1.setOnClickListener(new TargetClickListener(this, 10));
        binding.imageView5.setOnClickListener(new ClickActionListener(this, 9));
        binding.imageView4.setOnClickListener(new ClickRouter(this, 8));
        binding.imageView2.setOnClickListener(new ClickListener(this, 6));
        binding.imageView1.setOnClickListener(new ClickListener2(this, 10));
        // The login tip button and imageView3 share this listener class but with different
        // indices, 0 and 1.
        binding.imageView3.setOnClickListener(new LoginTooltipClickListener(this, 1));
        // Each tip pairs a button using index 1 with an underlined text using index 0, on the same
        // listener class: button5 with textView5, button4 with textView4, and button2 with
        // textView2.
        binding.button5.setOnClickListener(new FirstTipClickListener(this, 1));
        binding.button4.setOnClickListener(new SecondTipClickListener(this, 1));
        binding.button2.setOnClickListener(new ThirdTipClickListener(this, 1));
        // OR-ing in the flag keeps the view's existing paint flags and adds the underline.
        binding.textView5.setPaintFlags(binding.textView5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.textView5.setOnClickListener(new FirstTipClickListener(this, DEFAULT_INDEX));
        binding.textView4.setPaintFlags(binding.textView4.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.textView4.setOnClickListener(new SecondTipClickListener(this, DEFAULT_INDEX));
        binding.textView2.setPaintFlags(binding.textView2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.textView2.setOnClickListener(new ThirdTipClickListener(this, DEFAULT_INDEX));
        binding.textView1.setPaintFlags(binding.textView1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.textView1.setOnClickListener(new LinkClickListener(this, 5));
    }
}
