package com.norsazo.model;

import android.os.Parcelable;

import com.norsazo.IdeaType;

/**
 * Base interface for idea items.
 */
public interface IdeaItem extends Parcelable {

    /**
     * Every implementation must also provide a public static CREATOR, as AddIdeaItem does, because
     * the interface extends Parcelable.
     */
    IdeaType getType();

    long getIdeaDate();
}
