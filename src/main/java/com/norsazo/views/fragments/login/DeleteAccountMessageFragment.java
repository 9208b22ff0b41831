/*
 * Screen shown once an account has been deleted, with a single button. The button's label comes
 * from c_2.p with key delete_account_redirect_homepage. A tap pops the child back stack of the
 * activity's current tab fragment, which leaves this screen.
 */
package com.norsazo.views.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.RedirectButtonBaseBinding;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;

public class DeleteAccountMessageFragment extends BaseFragment {

    public RedirectButtonBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (RedirectButtonBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_account_delete_message, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.redirectToHomeButton.setText(androidx.appcompat.c_2.p(getActivity(), "delete_account_redirect_homepage"));
        binding.redirectToHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the host activity is a MainActivity, since the cast throws otherwise. If
                // no tab fragment is current, the tap does nothing.
                BaseChildFragment host = ((MainActivity) getActivity()).currentFragment;
                if (host != null) {
                    host.popChildStack();
                }
            }
        });
    }
}
