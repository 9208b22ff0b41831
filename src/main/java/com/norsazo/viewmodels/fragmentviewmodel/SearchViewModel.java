package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.RepositoryFunctions;
import com.norsazo.utils.SearchResultMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class SearchViewModel extends androidx.lifecycle.b_2 {
    public SearchViewModel(Application application) {
        super(application);
    }

    public final io.reactivex.internal.operators.observable.f0 searchProductsAndColours(String searchString, Set collectionIds) {
        io.reactivex.m allSearchedProductsObservables =
                ProductRepository.getInstance(l())
                        .getAllSearchedProducts(searchString);
        com.adyen.checkout.blik.e mapAllSearchedProductsToArrayList = new com.adyen.checkout.blik.e(this, 4);
        io.reactivex.internal.operators.observable.x resultAfterSearchedProductQueryResult =
                new io.reactivex.internal.operators.observable.x<>(allSearchedProductsObservables, mapAllSearchedProductsToArrayList);
        io.reactivex.m allSearchedColorsObservables =
                ColorRepository.getInstance(l())
                        .getAllSearchedColours(searchString, collectionIds);
        androidx.room.z colorMapper = new androidx.room.z(this, 6);
        io.reactivex.internal.operators.observable.x resultAfterSearchedColorQueryResult =
                new io.reactivex.internal.operators.observable.x<>(allSearchedColorsObservables, colorMapper);
        io.reactivex.m allSearchedColorsForTesterObservables =
                ColorRepository.getInstance(l())
                        .getAllSearchedColoursForTester(searchString, collectionIds);
        androidx.room.a0 testerColorMapper = new androidx.room.a0(this, 5);
        io.reactivex.internal.operators.observable.x resultAfterSearchedTesterColorQueryResult =
                new io.reactivex.internal.operators.observable.x<>(allSearchedColorsForTesterObservables, testerColorMapper);
        RepositoryFunctions searchResultsFunction = new RepositoryFunctions(2);
        io.reactivex.m allSubQueryObservables =
                io.reactivex.m.q(
                        new io.reactivex.internal.functions.a_2.b_2<>(searchResultsFunction),
                        io.reactivex.e.a_5,
                        resultAfterSearchedProductQueryResult,
                        resultAfterSearchedColorQueryResult,
                        resultAfterSearchedTesterColorQueryResult);
        return allSubQueryObservables
                .f(io.reactivex.android.schedulers.a_2.a())
                .j(io.reactivex.schedulers.a_2.c);
    }

    public static ArrayList mapAllToArrayList(SearchViewModel viewModel, List
    list) {
        Stream stream = list.stream();
        Function function = SearchResultMapper::toSearchResult;
        Stream map = stream.map(function);
        ArrayList collect = (ArrayList) map.collect(Collectors.toCollection(ArrayList::new));
        return collect;
    }

}
