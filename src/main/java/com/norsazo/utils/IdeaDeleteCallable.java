/*
 * When called, runs one of two idea deletions for the stored id, chosen by kind. Kind 0 deletes
 * the idea color with that id; any other value deletes all products of the idea with that id. Both
 * return TRUE once the repository call returns.
 */
package com.norsazo.utils;

import java.util.concurrent.Callable;

public final class IdeaDeleteCallable implements Callable {
    public final int kind;
    public final AssetService assetService;
    public final int id;

    /**
     * The id is the second argument and the kind the third, so (service, 5, 0) deletes idea color
     * 5.
     */
    public IdeaDeleteCallable(AssetService assetService, int i, int i2) {
        this.kind = i2;
        this.assetService = assetService;
        this.id = i;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                AssetService assetService = this.assetService;
                int i = this.id;
                assetService.ideaRepository.deleteIdeaColorById(i);
                return Boolean.TRUE;
            default:
                AssetService assetService2 = this.assetService;
                int i2 = this.id;
                assetService2.ideaRepository.deleteAllProductsFromIdea(i2);
                return Boolean.TRUE;
        }
    }
}
