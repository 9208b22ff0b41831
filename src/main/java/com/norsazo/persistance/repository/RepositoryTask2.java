/*
 * Performs one repository write when called, selected by kind: 0 inserts a visualization colour, 1
 * inserts a masking tape end point, 2 saves a product list with its date through the asset
 * service, and other kinds do nothing and return null.
 */
package com.norsazo.persistance.repository;

import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.utils.AssetService;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public final class RepositoryTask2 implements Callable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public RepositoryTask2(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                return ((MyIdeaNameRepository) this.owner).insertVisualizationColour((MyIdeaVisualizationColour) this.payload);
            case 1:
                return ((MyIdeaNameRepository) this.owner).insertMaskingTapeEndPoint((MyIdeaVisualizationMaskingTapeEndPoint) this.payload);
            case 2:
                AssetService assetService = (AssetService) this.owner;
                List products = (List) this.payload;
                // TRUE is returned only once the save finishes; an exception thrown by the save
                // propagates out of call instead.
                assetService.ideaRepository.saveProductWithDate(products);

                return Boolean.TRUE;
            default:
                return null;
        }
    }
}
