// Bottom sheet of the visualiser that hosts a NewIdeaFragment for creating an idea; closing it tells the visualiser.
package com.norsazo.ar.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;

/**
 * Hosts NewIdeaFragment in a bare container and implements its callbacks: close dismisses the
 * sheet and notifies the optional listener, while submit only dismisses.
 */
public class NewIdeaBottomSheetFragment extends BottomSheetDialogFragment implements NewIdeaBottomSheetClickListners {

    /** The visualiser screen, told when the user closed the sheet without creating an idea. */
    public interface closeButtonClickedListner {
        void onCloseButtonClicked();
    }

    /**
     * May be null; onCloseDialog checks it before calling it.
     */
    private closeButtonClickedListner listener;

    public NewIdeaBottomSheetFragment(closeButtonClickedListner listener) {
        this.listener = listener;
    }

    /**
     * Leaves listener null, as happens when the system recreates the fragment through this
     * constructor, so a close then reports to nobody.
     */
    public NewIdeaBottomSheetFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The generated id lets the child transaction target this container through getId.
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a restore, the child fragment manager brings back the existing NewIdeaFragment, so
        // adding it again would create a second one.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(view.getId(), new NewIdeaFragment(this), "NewIdeaFragment")
                    .commit();
        }
    }

    @Override
    public void onCloseDialog() {
        dismiss();
        if (listener != null) {
            listener.onCloseButtonClicked();
        }
    }

    @Override
    public void onSubmitButtonClicked() {
        // Submitting does not call the listener; only an explicit close reaches
        // onCloseButtonClicked.
        dismiss();
    }
}
