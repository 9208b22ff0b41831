/*
 * Runs one search string against three repository queries (products, colours and tester colours)
 * and merges their results into one stream. The two colour queries are also limited to the given
 * collection ids. Each query's raw emission is mapped by its own mapper object, built with this
 * view model. Observable.zip then combines the three mapped streams through a RepositoryFunctions
 * combiner. The static helper turns a list of colour entities into an ArrayList of search results.
 */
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

public final class SearchViewModel extends androidx.lifecycle.AndroidViewModel {
    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * Zip pairs emissions by position, so a combined result appears only after each of the three
     * sources has emitted its next item, and a source that never emits holds back every result.
     * Work is subscribed on the io scheduler and results are observed on the Android main thread,
     * so subscribers may update views directly.
     */
    public final io.reactivex.Observable searchProductsAndColours(String searchString, Set collectionIds) {
        io.reactivex.Observable allSearchedProductsObservables =
                ProductRepository.getInstance(getApplication())
                        .getAllSearchedProducts(searchString);
        com.adyen.checkout.blik.e mapAllSearchedProductsToArrayList = new com.adyen.checkout.blik.e(this, 4);
        io.reactivex.Observable resultAfterSearchedProductQueryResult =
                allSearchedProductsObservables.map(mapAllSearchedProductsToArrayList);
        io.reactivex.Observable allSearchedColorsObservables =
                ColorRepository.getInstance(getApplication())
                        .getAllSearchedColours(searchString, collectionIds);
        androidx.room.z colorMapper = new androidx.room.z(this, 6);
        io.reactivex.Observable resultAfterSearchedColorQueryResult =
                allSearchedColorsObservables.map(colorMapper);
        io.reactivex.Observable allSearchedColorsForTesterObservables =
                ColorRepository.getInstance(getApplication())
                        .getAllSearchedColoursForTester(searchString, collectionIds);
        androidx.room.a0 testerColorMapper = new androidx.room.a0(this, 5);
        io.reactivex.Observable resultAfterSearchedTesterColorQueryResult =
                allSearchedColorsForTesterObservables.map(testerColorMapper);
        RepositoryFunctions searchResultsFunction = new RepositoryFunctions(2);
        io.reactivex.Observable allSubQueryObservables =
                io.reactivex.Observable.zip(
                        resultAfterSearchedProductQueryResult,
                        resultAfterSearchedColorQueryResult,
                        resultAfterSearchedTesterColorQueryResult,
                        searchResultsFunction);
        return allSubQueryObservables
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Every element must be a Color entity, because each one goes through
     * SearchResultMapper::toSearchResult. The sequential stream keeps input order, and an empty
     * list yields an empty ArrayList.
     */
    public static ArrayList mapAllToArrayList(SearchViewModel viewModel, List
    list) {
        Stream stream = list.stream();
        Function<com.norsazo.entity.colors.Color, com.norsazo.model.SearchResult> function = SearchResultMapper::toSearchResult;
        Stream map = stream.map(function);
        ArrayList collect = (ArrayList) map.collect(Collectors.toCollection(ArrayList::new));
        return collect;
    }

}
