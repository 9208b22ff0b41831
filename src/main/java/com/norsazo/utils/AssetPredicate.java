/*
 * Tests elements in one of two modes chosen by caseIdentifier, with obj holding what that mode
 * needs. Mode 0 matches an Assets element against a MyIdeaProductDetails by product ref and, when
 * both sides carry colour data, also by the first association's ref. Any other mode treats each
 * element as a permission name and passes those that the UserProfileFragment's context has not
 * been granted.
 */
package com.norsazo.utils;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;

import java.util.function.Predicate;

public final class AssetPredicate implements Predicate {
    public final Object obj;
    public final int caseIdentifier;

    public AssetPredicate(Object obj, int caseIdentifier) {
        this.caseIdentifier = caseIdentifier;
        this.obj = obj;
    }

    @Override
    public final boolean test(Object value) {
        Object obj = this.obj;
        switch (caseIdentifier) {
            case 0:
                MyIdeaProductDetails productDetails = (MyIdeaProductDetails) obj;
                Assets product = (Assets) value;
                // When either side lacks colour data, only the product ref is compared, so a
                // product with associations still matches a detail that has no colour uid.
                if (AppUtils.isCollectionNullOrEmpty(product.associations) || AppUtils.isNullOrEmpty(productDetails.getColorUid()))
                    return product.getRef().equals(productDetails.getProductId());
                else
                    return product.getRef().equals(productDetails.getProductId()) && product.getAssociations() != null && ((Association) product.getAssociations().get(0)).getRef().equals(productDetails.getColorUid());
            default:
                Fragment fragment = (UserProfileFragment) obj;
                String permissionName = (String) value;
                // checkSelfPermission returns 0 for PERMISSION_GRANTED, so the test is true only
                // for permissions still to be requested.
                return !(androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), permissionName) == 0);
        }
    }
}
