/*
 * When called, runs one of two deletions for the stored id, chosen by kind. Kind 0 deletes all
 * colors of that idea; any other value deletes the idea product with that id. TRUE is returned
 * once the repository call returns.
 */
package com.norsazo.utils;

import java.util.concurrent.Callable;

public final class IdeaProductDeleteCallable implements Callable {
    public final int kind;
    public final AssetService assetService;
    public final int id;

    /**
     * The id is the second argument and the kind the third, so (service, 7, 0) clears the colors
     * of idea 7.
     */
    public IdeaProductDeleteCallable(AssetService assetService, int i, int i2) {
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
                assetService.ideaRepository.deleteIdeaAllColor(i);
                return Boolean.TRUE;
            default:
                AssetService assetService2 = this.assetService;
                int i2 = this.id;
                assetService2.ideaRepository.deleteIdeaProductById(i2);
                return Boolean.TRUE;
        }
    }
}
