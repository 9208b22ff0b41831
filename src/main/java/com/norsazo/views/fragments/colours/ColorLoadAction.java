/*
 * RxJava Action that records the chosen space on a ColorDetailFragment and then asks its colour
 * view model to add the colour asset for that space, idea name and idea space. The outcome is
 * handled by an AssetResponseCallback that carries the fragment, space id, collection id and idea
 * id, so the callback can act on the same idea and collection.
 */
package com.norsazo.views.fragments.colours;

public final class ColorLoadAction implements io.reactivex.functions.Action {
    public final ColorDetailFragment fragment;

    public ColorLoadAction(final ColorDetailFragment fragment,
                    final int ideaId,
                    final String spaceId,
                    final String ideaName,
                    final String ideaSpace,
                    final String collectionId) {
        this.fragment = fragment;
        this.ideaId = ideaId;
        this.spaceId = spaceId;
        this.ideaName = ideaName;
        this.ideaSpace = ideaSpace;
        this.collectionId = collectionId;
    }

    public final int ideaId;
    public final String spaceId;
    public final String ideaName;
    public final String ideaSpace;
    public final String collectionId;

    @Override
    public void run() {
        // The space id is written to the fragment before the asset request starts.
        fragment.selectedSpaceId = spaceId;
        fragment.colorViewModel.addColourAsset(fragment.requireActivity(), spaceId, ideaName, ideaSpace,
                new AssetResponseCallback(fragment, spaceId, collectionId, ideaId));
    }
}
