package com.norsazo.persistance.repository;

import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.IdeaItem;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;

import java.io.File;
import java.nio.charset.Charset;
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
                return MyIdeaNameRepository.compareProductsByTimeStamp((MyIdeaProductDetails) left, (MyIdeaProductDetails) right);
            case 1:
                IdeaItem item1 = (IdeaItem) left;
                IdeaItem item2 = (IdeaItem) right;
                Float zero = IdeaDetailFragment.ZERO;
                return (item1.getIdeaDate() == item2.getIdeaDate()) ? 0 : (item1.getIdeaDate() >= item2.getIdeaDate()) ? -1 : 1;
            case 2:
                File file1 = (File) left;
                File file2 = (File) right;
                Charset charset = com.google.firebase.crashlytics.internal.persistence.b_2.e;
                String name = file1.getName();
                int prefixLength = com.google.firebase.crashlytics.internal.persistence.b_2.f;
                return name.substring(0, prefixLength).compareTo(file2.getName().substring(0, prefixLength));
            default:
                String first = (String) left;
                String second = (String) right;
                ComparatorAdapter orderByName = okhttp3.g.b;
                int min = Math.min(first.length(), second.length());
                // The first four characters are skipped
                int index = 4;
                while (index < min) {
                    char firstChar = first.charAt(index);
                    char secondChar = second.charAt(index);
                    if (firstChar == secondChar) {
                        index++;
                        continue;
                    }
                    if (firstChar >= secondChar) {
                        return 1;
                    }
                    return -1;
                }
                int firstLength = first.length();
                int secondLength = second.length();
                if (firstLength == secondLength) {
                    return 0;
                }
                if (firstLength >= secondLength) {
                    return 1;
                }
                return -1;
        }
    }

}
