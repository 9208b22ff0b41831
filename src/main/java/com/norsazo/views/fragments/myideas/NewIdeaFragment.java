/*
 * Drives the new-idea screen, where the user picks a room-type chip or types a name, and the done
 * button checks that name through MyIdeasViewModel before handing the result to
 * IdeaCreatedConsumer. A second path, showNewIdeaDialog, opens an AlertDialog whose action button
 * checks a typed name and passes the result to MyIdeasResultConsumer. The view model is created in
 * onActivityCreated, and both click paths read it. Every Rx subscription is added to disposables,
 * which onStop clears. Room types are loaded once per activity creation and handed to
 * DispatchConsumer on the main thread.
 */
package com.norsazo.views.fragments.myideas;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.consent.support.BottomSheetManager;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.views.fragments.IdeaCreatedConsumer;
import com.norsazo.ar.views.fragments.NewIdeaBottomSheetClickListners;
import com.norsazo.databinding.IdeaDialogBinding;
import com.norsazo.databinding.NewIdeaBaseBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.base.SlideUpFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.views.activities.DispatchConsumer;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class NewIdeaFragment extends BaseFragment
        implements View.OnClickListener, ChipGroup.OnCheckedChangeListener, SlideUpFragment {

    public SimpleButton doneButton;
    public SimpleEditText ideaNameEdit;
    public SimpleTextView titleText;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog ideaDialog;
    public NewIdeaBottomSheetClickListners listener;
    public NewIdeaBaseBinding binding;
    public ArrayList<Chip> chips;
    public ChipGroup chipGroup;
    public MyIdeasViewModel viewModel;
    /**
     * Holds every subscription this fragment starts. Clearing it in onStop cancels any pending
     * name check and the room-type load, and the container stays usable for later subscriptions.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public String pendingName;
    public static final int UNSET_VALUE = 0;

    /**
     * The close image reports to this listener. With the no-argument constructor the listener
     * stays null, and closing falls back to the fragment back stack.
     */
    public NewIdeaFragment(NewIdeaBottomSheetClickListners listener) {
        super();
        this.listener = listener;
    }

    public NewIdeaFragment() {
    }

    /**
     * Sets the outline of each chip in the list to zero width and ignores a null list. The list
     * may hold the same chip more than once, which only repeats the reset.
     */
    public static void clearChipStrokes(ArrayList<Chip> chips) {
        if (chips == null) return;
        for (int i = 0; i < chips.size(); ++i) {
            Chip chip = chips.get(i);
            chip.setChipStrokeWidth(0.0F);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (NewIdeaBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_new_idea, container, false);
        AnalyticsHelper.getInstance().setScreen(NewIdeaFragment.class, "new_project");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chip group is built in code with single selection, so at most one chip is checked
        // and onCheckedChanged sees each change. No chips are added to it in this method.
        chipGroup = new ChipGroup(getActivity(), null);
        chipGroup.setSingleSelection(true);
        chips = new ArrayList<>();
        binding.contentLayout.addView(chipGroup);
        binding.doneButton.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);
        binding.titleEdit.setHint(androidx.appcompat.c_2.p(getActivity(), "workspace_ideas_ideaDescription"));
        binding.titleEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.titleEdit.setRawInputType(InputType.TYPE_CLASS_TEXT);
        binding.descriptionEdit.setHint(androidx.appcompat.c_2.p(getActivity(), "workspace_ideas_ideaName"));

        chipGroup.setOnCheckedChangeListener(this);
        chipGroup.setChipSpacingVertical(20);
        chipGroup.setChipSpacingHorizontal(20);

        binding.descriptionEdit.addTextChangedListener(new TextWatcher() {

            public final void afterTextChanged(Editable s) {
            }

            public final void beforeTextChanged(CharSequence s,
                                                int start, int count, int after) {
            }

            public final void onTextChanged(CharSequence s,
                                            int start, int before, int count) {
                // The button follows emptiness, not blankness: a single space enables it, yet the
                // done click trims the text and then starts nothing. Text set from a chip also
                // passes through here and enables the button.
                if (s.toString().isEmpty()) {
                    binding.doneButton.setBackground(androidx.core.content.ContextCompat.getDrawable
                            (getContext(), R.drawable.ic_idea_disabled_button));
                    binding.doneButton.setEnabled(false);
                } else {
                    binding.doneButton.setBackground(androidx.core.content.ContextCompat.getDrawable
                            (getContext(), R.drawable.ic_button_background_green_new_ideas));
                    binding.doneButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Each call builds a new dialog and replaces ideaDialog, ideaNameEdit, doneButton and
     * titleText. The add-idea click reads ideaNameEdit, so this method must run before that click.
     * The local binding shadows the fragment's binding field. BottomSheetManager is told about the
     * dialog after show, and again on each dismissal in onClick or onDestroy.
     */
    public final void showNewIdeaDialog() {
        dialogBuilder = new AlertDialog.Builder(getActivity());
        final IdeaDialogBinding binding = (IdeaDialogBinding) androidx.databinding.DataBindingUtil.inflate(
                getActivity().getLayoutInflater(), R.layout.layout_enter_idea, null, false);
        dialogBuilder.setView(binding.getRoot());

        ideaNameEdit = binding.ideaInput;
        doneButton = binding.actionButton;
        ideaNameEdit.setHint(androidx.appcompat.c_2.p(getActivity(), "workspace_projects_project_nameprojecttitle"));
        titleText = binding.warningText;
        binding.actionButton.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        ideaDialog = dialogBuilder.create();
        ideaDialog.show();
        BottomSheetManager.getInstance().onDialogStateChanged(ideaDialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeButton_dialog:
                ideaDialog.dismiss();
                BottomSheetManager.getInstance().onDialogStateChanged(ideaDialog);
                break;
            case R.id.btn_add_this_idea: {
                // The name is tested after trimming but passed on as typed, so " kitchen " is
                // checked with its spaces. A blank name starts no check.
                String name = ideaNameEdit.getText().toString();
                if (name != null && name.trim().length() > 0) {
                    Observable observable = viewModel.checkIdeaExists(name);
                    MyIdeasResultConsumer ideasResultConsumer = new MyIdeasResultConsumer(this, name, 1);
                    Disposable disposable = observable.doOnNext(ideasResultConsumer).subscribe();
                    disposables.add(disposable);
                }
                break;
            }
            case R.id.btn_done: {
                // The idea name comes from descriptionEdit and the description from titleEdit,
                // both trimmed. Only the name must be non-empty, so an empty description is passed
                // through.
                String title = binding.descriptionEdit.getText().toString().trim();
                String desc = binding.titleEdit.getText().toString().trim();
                if (title.trim().length() > 0) {
                    Observable observable = viewModel.checkIdeaExists(title);
                    IdeaCreatedConsumer ideaCreatedConsumer = new IdeaCreatedConsumer(this, title, desc, 1);
                    // doOnNext runs the consumer on each result of the existence check. The
                    // subscription is kept so that onStop can cancel a check that is still
                    // running.
                    Disposable disposable = observable.doOnNext(ideaCreatedConsumer).subscribe();
                    disposables.add(disposable);
                }
                break;
            }
            case R.id.new_idea_close_image_view:
                if (listener != null) {
                    listener.onCloseDialog();
                } else {
                    // Without a listener, a result with code 0 and an empty Intent goes to the
                    // target fragment only when both a parent and a target fragment exist. The
                    // back stack is popped in either case.
                    if ((getParentFragment() != null) && (getTargetFragment() != null)) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), 0, new Intent());
                    }
                    getParentFragmentManager().popBackStack();
                }

                break;
        }
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        // the checked room-type chip is outlined and its text becomes the idea name
        clearChipStrokes(chips);
        Chip chip = (Chip) group.findViewById(checkedId);
        if (chip == null) {
            return;
        }
        // The chip gets a width-2 outline and is remembered in chips so the next change can clear
        // it. When the selection is cleared, checkedId is View.NO_ID and findViewById returns
        // null, so every outline stays cleared and the text is left as it is.
        chip.setChipStrokeWidth(2.0F);
        chips.add(chip);
        binding.descriptionEdit.setText(chip.getText());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, and NewIdeaSpaceCallback reaches it through
        // the viewModel field. Room types are fetched on the io scheduler and delivered to
        // DispatchConsumer on the main thread.
        viewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        Observable observable = viewModel.roomTypeRepository
                .getIdeaRoomTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = observable.doOnNext(new DispatchConsumer(this, 3)).subscribe();
        disposables.add(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the soft keyboard for whichever activity view holds focus. When no view is focused
        // there is nothing to hide.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This cleanup runs only if the name dialog was ever built. Only then is chips emptied,
        // and the dialog is dismissed and reported only if it is still showing.
        if (ideaDialog != null) {
            if (chips != null) {
                chips.clear();
            }

            if(ideaDialog.isShowing()){
                ideaDialog.dismiss();
                BottomSheetManager.getInstance().onDialogStateChanged(ideaDialog);
            }
        }
    }
}
