/*
 * Predicate that accepts assets whose type is "product" in any letter case, such as Product.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.Assets;

import java.util.function.Predicate;

public final class ProductAssetFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        final Assets asset = (Assets) obj;
        return asset.getType().equalsIgnoreCase("product");
    }
}
