package com.norsazo.ar.views.fragments;

// Host of a NewIdeaFragment shown as a sheet: told when the user closes it or has created the idea.
public interface NewIdeaBottomSheetClickListners {
    void onCloseDialog();

    void onSubmitButtonClicked();
}
