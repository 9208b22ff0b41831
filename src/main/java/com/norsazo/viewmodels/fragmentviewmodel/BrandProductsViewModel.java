/*
 * Looks up the tester products for a colour code through the palette repository and hands them
 * back synchronously.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.brands.Products;
import com.norsazo.persistance.repository.ProductsColoursFromMainPaletteRepository;

import io.reactivex.schedulers.Schedulers;

public final class BrandProductsViewModel extends AndroidViewModel {
    public BrandProductsViewModel(Application application) {
        super(application);
    }

    /**
     * The lookup is subscribed on the io scheduler, but blockingGet makes the calling thread wait
     * until the repository emits, so this method blocks whoever invokes it.
     */
    public final Products getTesterProducts(String colourCode) {
        return (Products) ProductsColoursFromMainPaletteRepository.getInstance(getApplication()).
                getProductsForTesters(colourCode).subscribeOn(Schedulers.io()).blockingGet();
    }

}
