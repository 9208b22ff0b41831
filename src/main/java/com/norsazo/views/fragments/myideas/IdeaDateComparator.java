/*
 * Comparator over IdeaItem objects, selected by type; type 0 orders items by idea date with larger
 * dates first.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.model.IdeaItem;

import java.util.Comparator;

public final class IdeaDateComparator implements Comparator {
    public final int type;

    public IdeaDateComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int type = this.type;
        int result = 1;
        switch (type) {
            case 0:
                {
                    // Newest ideas first
                    IdeaItem item = (IdeaItem) o1;
                    IdeaItem otherItem = (IdeaItem) o2;
                    // Example: dates 5 and 3 give -1, so the item dated 5 comes first; dates 3 and
                    // 5 fall through and keep the initial 1; equal dates give 0.
                    if (item.getIdeaDate() == otherItem.getIdeaDate()) {
                        result = 0;
                    } else if (item.getIdeaDate() >= otherItem.getIdeaDate()) {
                        result = -1;
                    }
                    return result;
                }
            default:
                {
                    return result;
                }
        }
    }
}
