package com.norsazo.views.fragments.colours;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.myidea.MyIdeaName;

// Merged lambda group: the colour is already in the chosen idea, so the colour fragment shows its "colour exists" dialog.
public final class ColourCheckConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final Fragment fragment;
    public final MyIdeaName ideaName;

    public ColourCheckConsumer(Fragment fragment, MyIdeaName ideaName, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.ideaName = ideaName;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
                ((ColorDetailFragment) fragment).showColourExistsDialog(ideaName.getIdeaName());
                return;
            case 1:
                ((ColourOfTheYearFragment) fragment).showColorExistsDialog(ideaName.getIdeaName());
                return;
            default:
                return;
        }
    }
}
