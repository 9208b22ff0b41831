/*
 * Packs three unrelated match tests into one Predicate, with index choosing the test and captured
 * holding the object each tested item is compared against. Each case casts both captured and the
 * tested item to the types it expects, so pairing an index with the wrong objects throws
 * ClassCastException.
 */
package com.norsazo.nixcolorscanner;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.utils.AppUtils;

import java.util.List;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int index;
    public final Object captured;

    public FilterPredicate(Object obj, int i) {
        this.index = i;
        this.captured = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Index 0 tests Color items against a captured List, index 1 tests Spaces against a
        // captured MyIdeaCustomClass, and every other index tests MyIdeaProductDetails against
        // captured Assets.
        switch (this.index) {
            case 0:
                List list = (List) this.captured;
                int defaultState = NixColorScanFragment.DEFAULT_STATE;
                return list.contains(((Color) obj).getCollectionId());
            case 1:
                MyIdeaCustomClass myIdeaCustomClass = (MyIdeaCustomClass) this.captured;
                Spaces spaces = (Spaces) obj;
                // Without a space id on the idea, the match falls back to comparing the space name
                // with the idea name; otherwise the two space ids must be equal.
                return AppUtils.isNullOrEmpty(myIdeaCustomClass.getMyIdeaName().getSpaceId()) ? spaces.getName().equals(myIdeaCustomClass.getMyIdeaName().getIdeaName()) : spaces.getSpace_id().equals(myIdeaCustomClass.getMyIdeaName().getSpaceId());
            default:
                Assets assets = (Assets) this.captured;
                MyIdeaProductDetails myIdeaProductDetails = (MyIdeaProductDetails) obj;
                return assets.getType().equalsIgnoreCase("product") && assets.getRef().equals(myIdeaProductDetails.getProductId()) && AppUtils.isNullOrEmpty(myIdeaProductDetails.getAssociation_ref());
        }
    }
}
