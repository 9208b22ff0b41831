/*
 * Warning screen shown before an account is deleted. onCreate opens the plain and encrypted
 * preference stores. onCreateView picks the user id and session id and builds an
 * AccountDeleteViewModel. onViewCreated fills a bulleted list of consequence texts and wires the
 * buttons: delete opens a confirmation dialog whose yes and no buttons get listeners built with
 * this fragment and the dialog, and cancel goes back. The public fields let other classes, such as
 * DeleteAccountObserver, read userId.
 */
package com.norsazo.views.fragments.login;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.databinding.DeleteAccountBaseBinding;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.AccountDeleteViewModel;

public class DeleteAccountWarningFragment extends Fragment {
    public static final int ZERO_VALUE = 0;
    public DeleteAccountBaseBinding binding;

    public AccountDeleteViewModel viewModel;
    public String sessionId;
    public String userId;

    /**
     * Created in onCreate, which runs before onCreateView reads user_id from it.
     */
    public SharedPreferenceManager prefs;
    public EncryptedSharedPreferencesManager encryptedPrefs;

    public String getLocalized(String str) {
        return androidx.appcompat.c_2.p(getActivity(), str);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new SharedPreferenceManager(requireContext(), "norsazo_preferences", ZERO_VALUE);
        encryptedPrefs = EncryptedSharedPreferencesManager
                .getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (DeleteAccountBaseBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_delete_account_warning,
                container,
                false);
        Bundle args = getArguments();
        // Arguments win when present and non-empty; otherwise the stored user_id is used, or "" if
        // none is stored.
        if (args != null && !args.isEmpty()) {
            userId = args.getString("userId");
        } else {
            userId = prefs.getString("user_id", "");
        }
        // null when no session id has been stored.
        sessionId = encryptedPrefs.getString("session-id", null);
        // Built directly with the Application instead of through ViewModelProvider, so each view
        // creation gets a new instance.
        viewModel = new AccountDeleteViewModel(getActivity().getApplication());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String deleteAccountConsequenceText = getLocalized(
                "delete_account_consequence_text");
        String deleteAccountCannotBeUndoneText = getLocalized(
                "delete_account_remove_msg");
        String deleteAccountLogoutEverywhereText = getLocalized(
                "delete_account_logout_everywhere");
        SpannableStringBuilder spannableStringBuilder
                = new SpannableStringBuilder("");

        String[] arrStr = new String[3];
        arrStr[0] = deleteAccountConsequenceText;
        arrStr[1] = deleteAccountCannotBeUndoneText;
        arrStr[2] = deleteAccountLogoutEverywhereText;
        // Each non-empty text becomes one bullet line with a 40px gap, the ecomm_coupon_error
        // colour and a 10px bullet radius, followed by a newline; null or empty texts are skipped.
        // Example: if only the second text is empty, two bullets show and the text ends with a
        // newline.
        for (int i = 0; i < 3; i++) {
            String text = arrStr[i];
            if (!AppUtils.isNullOrEmpty(text)) {
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new BulletSpan(40, getResources()
                        .getColor(R.color.ecomm_coupon_error), 10),
                        0, spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString).append("\n");
            }
        }
        binding.tv_warning_points.setText(spannableStringBuilder);
        binding.cancelDeleteButton.setText(getLocalized("mediapainter_maskingtape_cancelbutton"));
        binding.deleteAccountButton.setText(getLocalized("account_deleteaccounttitle"));
        // Each tap makes a new dialog; its yes and no buttons get listeners built with code 5,
        // this fragment and that dialog.
        binding.deleteAccountButton.setOnClickListener(v -> {
            com.norsazo.framework.base.CustomAlertDialog dialog = new com.norsazo.framework.base.CustomAlertDialog();
            dialog.showMessage(getActivity(), getLocalized("account_deleteaccounttitle"));
            dialog.yesButton.setOnClickListener(new com.norsazo.adapters.ActionClickListener(5, this, dialog));
            dialog.noButton.setOnClickListener(new com.norsazo.adapters.DispatchingClickListener(5, this, dialog));
        });
        // Cancel acts like the system back button.
        binding.cancelDeleteButton.setOnClickListener(v -> requireActivity().onBackPressed());
    }
}
