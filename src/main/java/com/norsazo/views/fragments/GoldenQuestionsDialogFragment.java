/*
 * A full-width dialog that shows the golden questions questionnaire after a newsletter or
 * registration step. When the view is created it reads the email and either a user id or the email
 * into the view model, depending on the registration flag. It fills labels by key and lists the
 * view model's question categories in a RecyclerView. Close, skip and submit clicks go to listener
 * objects, and after a successful submit onNewsletterSubmitted shows either the activity's login
 * success dialog or a confirmation carrying the bold address. The view model's disposables are
 * released in onDestroy.
 */
package com.norsazo.views.fragments;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.databinding.GoldenQuestionsBaseBinding;
import com.norsazo.model.GoldenQuestionsCategoryData;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.adapters.GoldenQuestionsAdapter;
import com.norsazo.viewmodels.fragmentviewmodel.GoldenQuestionsViewModel;
import app.core.common.support.shared.actions.SubmitClickListener;
import app.listeners2.ClickHandler;
import app.listeners2.ViewClickHandler;

import java.util.List;

public final class GoldenQuestionsDialogFragment extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public GoldenQuestionsBaseBinding binding;
    public GoldenQuestionsViewModel viewModel;
    /**
     * Defaults to empty, so when no arguments are given both onViewCreated and
     * onNewsletterSubmitted take the non-signup path.
     */
    public String newsletterFrom = "";
    /**
     * Set from the arguments in onViewCreated; it is shown in the login success dialog or, in
     * bold, in the confirmation message.
     */
    public String emailAddress;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (GoldenQuestionsBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_golden_questions, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        // viewModel is assigned in onViewCreated, so this relies on the view having been created
        // before the fragment is destroyed.
        viewModel.compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // the dialog spans the full screen width
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            Activity activity = getActivity();
            DisplayMetrics metrics = new DisplayMetrics();
            // The width comes from the default display's metrics; only the width is changed, and
            // the height keeps the dialog's own layout value.
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            params.width = metrics.widthPixels;
            // Changes to the attributes object take effect only once they are written back with
            // setAttributes.
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model and its questionnaire data live as long as
        // the dialog.
        viewModel = new ViewModelProvider(this).get(GoldenQuestionsViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // New registrations pass the user id to the view model, while other flows give the
            // view model the email as its id; both flows keep the email locally.
            boolean isNewRegisteredUser = bundle.getBoolean("new_registration_flow");
            if (isNewRegisteredUser) {
                emailAddress = bundle.getString("emailAddress");
                viewModel.userId = bundle.getString("userId");
            } else {
                emailAddress = bundle.getString("emailAddress");
                viewModel.emailId = emailAddress;
            }
            newsletterFrom = bundle.getString("newsletter_from");
        }
        // From the newsletter signup the dialog cannot be cancelled by back press or an outside
        // touch, so it closes only through its own controls.
        if (newsletterFrom.equals("newsletter_signup")) {
            this.setCancelable(false);
        }
        binding.skipText.setText(androidx.appcompat.c_2.p(getContext(), "newsletter_skip_text"));
        binding.submitButton.setText(androidx.appcompat.c_2.p(getContext(), "newsletter_submit_text"));
        binding.infoText.setText(androidx.appcompat.c_2.p(getContext(), "newsletter_questions_info1"));
        binding.additionalInfoText.setText(androidx.appcompat.c_2.p(getContext(), "newsletter_questions_info2"));
        // The adapter receives the view model's form data list as it stands when the view is
        // created.
        List<GoldenQuestionsCategoryData> data = viewModel.questionnaireData.formData;
        GoldenQuestionsAdapter adapter = new GoldenQuestionsAdapter(data);
        binding.questionList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.questionList.setAdapter(adapter);
        binding.closeButton.setOnClickListener(new ClickHandler(this, 9));
        binding.skipText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The submit listener is given the adapter along with the fragment.
        binding.submitButton.setOnClickListener(new SubmitClickListener(8, this, adapter));
        binding.skipText.setOnClickListener(new ViewClickHandler(this, 7));
    }

    /**
     * Called after a successful submit. Signup flows hand over to the activity's login success
     * dialog if the fragment is still attached. Other flows build the text as subscribe message, a
     * space, the bold email, then the thank-you message, and show it through ErrorDialogUtils.
     */
    public final void onNewsletterSubmitted() {
        if (newsletterFrom.equals("newsletter_signup")) {
            if ((MainActivity) getActivity() != null) {
                ((MainActivity) getActivity()).showLoginSuccessDialog(emailAddress);
            }
        } else {
            String thankyouMsg = androidx.appcompat.c_2.p(getContext(), "newsletter_thankyou_msg2");
            String subscribeMsg = androidx.appcompat.c_2.p(getContext(), "newsletter_subscribe_msg");
            SpannableStringBuilder msg = new SpannableStringBuilder();
            msg.append(subscribeMsg).append(" ");
            // the e-mail address is shown in bold
            SpannableString boldString = new SpannableString(emailAddress);
            boldString.setSpan(new StyleSpan(Typeface.BOLD), 0, boldString.length(), 0);
            msg.append(boldString);
            // The thank-you text follows the bold address with no separator, so any spacing must
            // come from the string itself.
            msg.append(thankyouMsg);
            ErrorDialogUtils.showTitleDialog(requireContext(), msg, false);
        }
    }
}
