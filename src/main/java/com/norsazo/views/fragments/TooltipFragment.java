package com.norsazo.views.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.norsazo.databinding.FragmentTooltipBinding;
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
    public FragmentTooltipBinding binding;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentTooltipBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tooltip, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (LoginManager.getInstance(requireContext()).isLoginEnabled()) {
            binding.loginTooltipLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams
                    = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            Context context = requireContext();
            // top margin of 5dp plus the status bar height, if there is one
            int margin = (int) (5 * context.getResources().getDisplayMetrics().density);
            Resources resources = context.getResources();
            int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (statusBarId > 0) {
                margin += context.getResources().getDimensionPixelSize(statusBarId);
            }
            layoutParams.setMargins(0, margin, 0, 0);
            binding.loginTooltipLayout.setLayoutParams(layoutParams);
            binding.loginTooltipMessage.setText(androidx.appcompat.c_2.p(requireContext(), "login_tooltip1"));
            if (((MainActivity) requireActivity()).preferences.getBoolean("is_first_time", true)) {
                binding.loginTooltipButton.setText(androidx.appcompat.c_2.p(requireContext(), "onboarding_ToolTip_Tip4"));
            } else {
                binding.loginTooltipButton.setTextByTextId("ecommerce_paymentstage_doneediting");
            }
            ((MainActivity) requireActivity()).hideFloatingButton();
        } else if (((MainActivity) requireActivity()).preferences.getBoolean("is_first_time", true)) {
            binding.loginTooltipLayout.setVisibility(View.GONE);
            binding.onboardingTooltipLayout.setVisibility(View.VISIBLE);
            binding.firstTipLink.setVisibility(View.INVISIBLE);
            ((MainActivity) requireActivity()).hideFloatingButton();
        }
        binding.loginTooltipButton.setOnClickListener(new LoginTooltipClickListener(this, DEFAULT_INDEX));
        binding.fourthTipButton.setOnClickListener(new TargetClickListener(this, 10));
        binding.fifthTipButton.setOnClickListener(new ClickActionListener(this, 9));
        binding.sixthTipButton.setOnClickListener(new ClickRouter(this, 8));
        binding.seventhTipButton.setOnClickListener(new ClickListener(this, 6));
        binding.eighthTipButton.setOnClickListener(new ClickListener2(this, 10));
        binding.loginTooltipSecondaryButton.setOnClickListener(new LoginTooltipClickListener(this, 1));
        binding.firstTipButton.setOnClickListener(new FirstTipClickListener(this, 1));
        binding.secondTipButton.setOnClickListener(new SecondTipClickListener(this, 1));
        binding.thirdTipButton.setOnClickListener(new ThirdTipClickListener(this, 1));
        binding.firstTipLink.setPaintFlags(binding.firstTipLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.firstTipLink.setOnClickListener(new FirstTipClickListener(this, DEFAULT_INDEX));
        binding.secondTipLink.setPaintFlags(binding.secondTipLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.secondTipLink.setOnClickListener(new SecondTipClickListener(this, DEFAULT_INDEX));
        binding.thirdTipLink.setPaintFlags(binding.thirdTipLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.thirdTipLink.setOnClickListener(new ThirdTipClickListener(this, DEFAULT_INDEX));
        binding.fourthTipLink.setPaintFlags(binding.fourthTipLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.fourthTipLink.setOnClickListener(new LinkClickListener(this, 5));
    }
}
