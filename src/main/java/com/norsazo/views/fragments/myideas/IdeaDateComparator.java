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
                    if (item.getIdeaDate() == otherItem.getIdeaDate()) {
                        result = 0;
                    } else if (item.getIdeaDate() >= otherItem.getIdeaDate()) {
                        result = -1;
                    }
                    return result;
                }
            default:
                {
                    com.google.internal.firebase.inappmessaging.v1.b_2 first = (com.google.internal.firebase.inappmessaging.v1.b_2) o1;
                    com.google.internal.firebase.inappmessaging.v1.b_2 second = (com.google.internal.firebase.inappmessaging.v1.b_2) o2;
                    if (first.D() && !second.D()) {
                        result = -1;
                    } else if (!second.D() || first.D()) {
                        result = Integer.compare(first.F().B(), second.F().B());
                    }
                    return result;
                }
        }
    }
}
