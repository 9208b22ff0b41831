/*
 * A two-mode filter over plain objects: kind 0 treats each item as AdjustmentDetails and delegates
 * to ShoppingCart.hasPromotionCode, and any other kind treats it as MyIdeaCustomClass and checks
 * its space id. The cast depends on kind, so an item of the wrong class throws ClassCastException.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.norsazo.entity.myidea.MyIdeaCustomClass;

import java.util.function.Predicate;

public final class CartPredicate implements Predicate<Object> {
    private final int kind;

    public CartPredicate(int kind) {

        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        switch (kind) {
            case 0: {
                return ShoppingCart.hasPromotionCode((AdjustmentDetails) item);
            }
            default: {
                // Matches ideas that have no space id assigned
                String spaceId = ((MyIdeaCustomClass) item).getMyIdeaName().getSpaceId();
                return spaceId == null || spaceId.isEmpty();
            }
        }
    }
}
