/*
 * Callbacks from idea screens to a listener: open, remove, delete, share and favourite an
 * IdeaItem, change one named field to a new value, and hand over selected image paths.
 */
package com.norsazo.adapters;

import com.norsazo.model.IdeaItem;

import java.util.List;

public interface IdeaActionListener {
    void onIdeaOpened(IdeaItem idea);
    void onIdeaRemoved(IdeaItem idea);
    void onIdeaShared(IdeaItem idea);
    void onIdeaFieldChanged(String field, String value);
    void onImagesSelected(List<String> images);
    void onIdeaFavouriteChanged(IdeaItem ideaItem,boolean isFavourite);

        void onIdeaDeleted(IdeaItem idea);
}
