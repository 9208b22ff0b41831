/*
 * Orders two kinds of items by time, picking the rule from the int given at construction: 0 sorts
 * product details by timestamp ascending, 1 sorts idea items by date descending, and any other
 * value reports every pair as equal.
 */
package com.norsazo.persistance.repository;

import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.IdeaItem;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final int order;

    public ComparatorAdapter(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.order) {
            case 0:
                return Long.compare(((MyIdeaProductDetails) left).getTimeStamp(), ((MyIdeaProductDetails) right).getTimeStamp());
            case 1:
                IdeaItem item1 = (IdeaItem) left;
                IdeaItem item2 = (IdeaItem) right;
                Float zero = IdeaDetailFragment.ZERO;
                // Newest first: dates 9 and 5 give -1, so the item dated 9 sorts ahead of the one
                // dated 5.
                return (item1.getIdeaDate() == item2.getIdeaDate()) ? 0 : (item1.getIdeaDate() >= item2.getIdeaDate()) ? -1 : 1;
            default:
                return 0;
        }
    }

}
