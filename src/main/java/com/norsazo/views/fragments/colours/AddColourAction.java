package com.norsazo.views.fragments.colours;

// Colour of the year not yet in the idea's space: creates the colour asset in the space, then adds the colour to the idea.
public final class AddColourAction implements io.reactivex.functions.Action {
    public final ColourOfTheYearFragment fragment;
    public final int ideaId;
    public final String spaceId;
    public final String colourUid;
    public final String colourLabel;
    public final String collectionId;

    public AddColourAction(ColourOfTheYearFragment fragment, int ideaId, String spaceId, String colourUid, String colourLabel, String collectionId) {
        this.fragment = fragment;
        this.ideaId = ideaId;
        this.spaceId = spaceId;
        this.colourUid = colourUid;
        this.colourLabel = colourLabel;
        this.collectionId = collectionId;
    }

    @Override
    public void run() {
        fragment.spaceId = spaceId;
        fragment.myIdeasViewModel.addColourAsset(fragment.requireActivity(), spaceId, colourUid, colourLabel,
                new AssetResponseCallback2(fragment, spaceId, collectionId, ideaId, colourUid));
    }
}
