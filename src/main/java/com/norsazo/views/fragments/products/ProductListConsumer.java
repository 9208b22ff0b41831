package com.norsazo.views.fragments.products;

import app.listeners2.CallbackDispatcher;

import com.norsazo.ar.views.fragments.MarketEventConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;

import java.util.List;

public final class ProductListConsumer implements io.reactivex.functions.Consumer {
    public final int caseIndex;
    public final ProductFilterFragment controller;

    @Override
    public final void accept(Object value) {
        switch (this.caseIndex) {
            case 0:
                List list = (List) value;
                ProductFilterFragment controller = this.controller;

                controller.filterData.initialize(list);
                controller.filterData.setAllSelectedFilters(controller.viewModel.selectedFilters);

                ProductsViewModel viewModel = controller.viewModel;
                io.reactivex.internal.operators.maybe.q filteredProducts =
                        viewModel.getFilteredProducts(viewModel.selectedFilters);
                CallbackDispatcher resultConsumer = new CallbackDispatcher(controller, 9);
                io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.d;
                io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.operators.maybe.s withResult =
                        new io.reactivex.internal.operators.maybe.s<>(filteredProducts, resultConsumer, emptyConsumer, emptyAction);
                MarketEventConsumer errorConsumer = new MarketEventConsumer(8);
                io.reactivex.disposables.c_2 disposable =
                        new io.reactivex.internal.operators.maybe.s<>(withResult, emptyConsumer, errorConsumer, emptyAction).h();

                controller.disposables.b(disposable);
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
