/*
 * Click listener whose kind picks the action. Only kind 8 acts: it submits the golden questions
 * form of the dialog held in target, using the adapter held in payload. Any other kind does
 * nothing.
 */
package app.core.common.support.shared.actions;

import android.view.View;

import com.norsazo.adapters.GoldenQuestionsAdapter;
import com.norsazo.views.fragments.GoldenQuestionsDialogFragment;
import com.norsazo.views.fragments.GoldenQuestionsSubmitCallback;

// Merged click lambda group: 8 = the golden questions dialog's submit button sends the answered form.
public final class SubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SubmitClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8: {
                GoldenQuestionsDialogFragment fragment = (GoldenQuestionsDialogFragment) target;
                GoldenQuestionsAdapter adapter = (GoldenQuestionsAdapter) payload;
                // The progress layout is shown before the submit starts.
                // GoldenQuestionsSubmitCallback gets both the fragment and the adapter, so the
                // result is handled against the same dialog and answers.
                fragment.binding.progressLayout.setVisibility(View.VISIBLE);
                fragment.viewModel.submitForm(fragment.requireContext(), new GoldenQuestionsSubmitCallback(fragment, adapter));
                return;
            }
            default:
                return;
        }
    }
}
