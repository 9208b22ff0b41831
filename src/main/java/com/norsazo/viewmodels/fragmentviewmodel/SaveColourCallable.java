/*
 * Saves a colour to an idea when called, passing the idea id, colour code, colour name and
 * MyIdeaColors object to the repository held by MyIdeasViewModel.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaColors;

import java.util.concurrent.Callable;

public final class SaveColourCallable implements Callable {
    public final MyIdeaColors ideaColors;
    public final String colourCode;
    public final String colourName;
    public final MyIdeasViewModel viewModel;
    public final int ideaId;

    public SaveColourCallable(MyIdeasViewModel myIdeasViewModel, int i, String str, String str2, MyIdeaColors myIdeaColors) {
        this.viewModel = myIdeasViewModel;
        this.ideaId = i;
        this.colourCode = str;
        this.colourName = str2;
        this.ideaColors = myIdeaColors;
    }

    @Override
    public final Object call() {
        MyIdeasViewModel myIdeasViewModel = this.viewModel;
        int i = this.ideaId;
        String str = this.colourCode;
        String str2 = this.colourName;
        MyIdeaColors myIdeaColors = this.ideaColors;
        // This call with its fixed string runs before the save, so it happens even if saveColour
        // then throws.
        androidx.appcompat.b_2.Z("new_idea_color_saved_local_db");
        myIdeasViewModel.myIdeaNameRepository.saveColour(i, str, str2, myIdeaColors);
        // TRUE is returned only when saveColour returns normally; any exception propagates out of
        // call().
        return Boolean.TRUE;
    }
}
