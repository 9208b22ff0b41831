/*
 * When called, saves a product list through the idea repository. Kind 0 updates the products and
 * any other kind creates them; the repository's return value becomes the result.
 */
package com.norsazo.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductSaveCallable implements Callable {
    public final int kind;
    public final AssetService assetService;
    public final List products;

    /**
     * The list is stored as passed, so changes made to it before call() runs are what gets saved.
     */
    public ProductSaveCallable(AssetService assetService, ArrayList arrayList, int i) {
        this.kind = i;
        this.assetService = assetService;
        this.products = arrayList;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                AssetService assetService = this.assetService;
                List list = this.products;
                return assetService.ideaRepository.updateProducts(list);
            default:
                AssetService assetService2 = this.assetService;
                List list2 = this.products;
                return assetService2.ideaRepository.createProducts(list2);
        }
    }
}
