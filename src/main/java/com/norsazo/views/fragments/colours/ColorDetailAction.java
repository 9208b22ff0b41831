/*
 * RxJava Action that, when run, adds a colour, given by uid and collection id, to the stored idea,
 * with kind choosing the fragment type. Kind 0 calls saveColorToIdea on a ColorDetailFragment;
 * every other kind calls addColorToIdea on a ColourOfTheYearFragment, and both pass null as the
 * last argument.
 */
package com.norsazo.views.fragments.colours;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.myidea.MyIdeaName;

public final class ColorDetailAction implements io.reactivex.functions.Action {
    public final int kind;
    public final Fragment fragment;
    public final MyIdeaName ideaName;
    public final String colorUid;
    public final String collectionId;

    public ColorDetailAction(final Fragment fragment,
                      final MyIdeaName ideaName,
                      final String colorUid,
                      final String collectionId,
                      final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.ideaName = ideaName;
        this.colorUid = colorUid;
        this.collectionId = collectionId;
    }

    @Override
    public void run() {
        // The fragment's real type must match kind, since each branch casts it; a
        // ColorDetailFragment with a kind other than 0 throws ClassCastException.
        switch (kind){
            case 0:
                ((ColorDetailFragment)fragment).saveColorToIdea(ideaName, colorUid, collectionId, null);
                break;
            default:
                ((ColourOfTheYearFragment)fragment).addColorToIdea(ideaName, colorUid, collectionId, null);
                break;
        }
    }
}
