package com.norsazo.persistance.repository;

import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;

import java.util.concurrent.Callable;

// Saves a new note (title and text) to an idea in the local database; run on an Rx scheduler.
public final class AddNoteCallable implements Callable {
    public final MyIdeasViewModel viewModel;
    public final int ideaId;
    public final String noteName;
    public final String noteDesc;

    public AddNoteCallable(MyIdeasViewModel viewModel, int ideaId, String noteName, String noteDesc) {
        this.viewModel = viewModel;
        this.ideaId = ideaId;
        this.noteName = noteName;
        this.noteDesc = noteDesc;
    }

    @Override
    public final Object call() {
        viewModel.myIdeaNameRepository.saveNote(ideaId, noteName, noteDesc);
        return Boolean.TRUE;
    }
}
