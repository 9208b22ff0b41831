/*
 * One Consumer class serves two ProductFilterFragment callbacks, chosen by caseIndex. Case 0 takes
 * the loaded filter list, initialises filterData with it and reapplies the view model's selected
 * filters. It then queries filtered products for those filters, passes the result to a
 * CallbackDispatcher and keeps the subscription in the fragment's disposables. Every other index
 * treats the value as a list and passes it to updateFilterParams under "sheen".
 */
package com.norsazo.views.fragments.products;

import app.listeners2.CallbackDispatcher;

import com.norsazo.ar.views.fragments.MarketEventConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;

import java.util.List;

public final class ProductListConsumer implements io.reactivex.functions.Consumer {
    /**
     * Only 0 has its own branch; every other value falls through to the sheen update.
     */
    public final int caseIndex;
    public final ProductFilterFragment controller;

    @Override
    public final void accept(Object value) {
        switch (this.caseIndex) {
            case 0:
                List list = (List) value;
                ProductFilterFragment controller = this.controller;

                controller.filterData.initialize(list);
                // Applied after initialize, so the filter list is in place before the current
                // selections are set on it.
                controller.filterData.setAllSelectedFilters(controller.viewModel.selectedFilters);

                ProductsViewModel viewModel = controller.viewModel;
                io.reactivex.Maybe filteredProducts =
                        viewModel.getFilteredProducts(viewModel.selectedFilters);
                CallbackDispatcher resultConsumer = new CallbackDispatcher(controller, 9);
                io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
                io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                io.reactivex.Maybe withResult =
                        filteredProducts.doOnSuccess(resultConsumer);
                MarketEventConsumer errorConsumer = new MarketEventConsumer(8);
                io.reactivex.disposables.Disposable disposable =
                        withResult.doOnError(errorConsumer).subscribe(emptyConsumer, emptyConsumer, emptyAction);

                controller.disposables.add(disposable);
                break;

            default:
                List list2 = (List) value;
                ProductFilterFragment controller2 = this.controller;
                int no_flag = ProductFilterFragment.NO_FLAG;
                controller2.updateFilterParams("sheen", list2);
                break;
        }
    }

    public ProductListConsumer(ProductFilterFragment controller, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
    }
}
