/*
 * A pager-style snap helper that also declares an empty SnapListener type.
 */
package com.norsazo.views.fragments.stores.helpers;

import androidx.recyclerview.widget.PagerSnapHelper;

public final class StoreSnapHelper extends PagerSnapHelper {

    public interface SnapListener {}
}
