/*
 * Save-button listener for an IdeaDetailFragment's note form. It ignores the click when the title
 * is blank; otherwise it updates the edited note or adds a new one to the current idea. Both paths
 * do the work on the io scheduler and then, on the main thread, hand off to a consumer that closes
 * the note dialog and reloads the details.
 */
package com.norsazo.views.fragments.myideas;

import android.view.View;

import com.norsazo.databinding.AbstractFormBinding;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.persistance.repository.AddNoteCallable;
import com.norsazo.persistance.repository.VisualizationTask;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class NoteSaveClickListener implements View.OnClickListener {
    public final IdeaDetailFragment fragment;
    public final AbstractFormBinding binding;
    public final boolean isEdit;
    public final MyIdeaNote note;

    @Override
    public final void onClick(View view) {
        IdeaDetailFragment detailFragment = fragment;
        AbstractFormBinding formBinding = binding;
        boolean isEdit = this.isEdit;
        MyIdeaNote note = this.note;
        // The title comes from secondEditText and the description from firstEditText; the
        // description may be empty.
        String title = formBinding.secondEditText.getEditableText().toString();
        String description = formBinding.firstEditText.getEditableText().toString();
        // Whitespace-only titles are rejected here, but an accepted title is saved untrimmed, so "
        // Walls" keeps its leading space.
        if (title.trim().length() > 0) {
            if (isEdit) {
                // The new object copies the id, time and parent idea id from the edited note, so
                // the update targets the same note and keeps its original time; only the name and
                // description change.
                MyIdeaNote updatedNote = new MyIdeaNote();
                updatedNote.setMyNoteId(note.getMyNoteId());
                updatedNote.setTimeStamp(note.getIdeaDate());
                updatedNote.setMyIdeaNameId(note.getMyIdeaNameId());
                updatedNote.setNoteName(title);
                updatedNote.setNoteDesc(description);
                MyIdeasViewModel viewModel = detailFragment.viewModel;
                VisualizationTask callable = new VisualizationTask(3, viewModel, updatedNote);
                Observable observable = Observable.fromCallable(callable).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                IdeaDetailsConsumer consumer = new IdeaDetailsConsumer(detailFragment, 1);
                // The next and error consumers are empty and doOnNext runs only on success, so a
                // failed save shows nothing and leaves the dialog open.
                Disposable disposable = observable.doOnNext(consumer).subscribe(Functions.emptyConsumer(),
                        Functions.emptyConsumer());
                detailFragment.disposables.add(disposable);
            } else {
                MyIdeasViewModel viewModel = detailFragment.viewModel;
                int ideaId = detailFragment.ideaId;
                AddNoteCallable callable = new AddNoteCallable(viewModel, ideaId, title,
                        description);
                Observable observable = Observable.fromCallable(callable).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                IdeaRenameConsumer consumer = new IdeaRenameConsumer(detailFragment, 1);
                Disposable disposable = observable.doOnNext(consumer).subscribe(Functions.emptyConsumer(),
                        Functions.emptyConsumer());
                detailFragment.disposables.add(disposable);
            }
        }
    }

    /**
     * In add mode the note argument is never read and may be null; in edit mode it must be
     * non-null.
     */
    public NoteSaveClickListener(IdeaDetailFragment fragment, AbstractFormBinding binding, boolean isEdit,
            MyIdeaNote note) {
        this.fragment = fragment;
        this.binding = binding;
        this.isEdit = isEdit;
        this.note = note;
    }
}
