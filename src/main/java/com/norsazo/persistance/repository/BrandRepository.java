/*
 * Keeps a repository over the Brand DAO that numbers and inserts brand batches, clears them, and
 * exposes all brands as an Observable.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Brand;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.BrandDao;

import io.reactivex.Observable;

import java.util.List;

public class BrandRepository {

    private static BrandRepository brandRepository;

    private BrandsDatabase database;
    private BrandDao brandDao;

    /**
     * The constructor is public, so direct construction creates instances beside the cached one;
     * each still reaches the database through BrandsDatabase.getInstance.
     */
    public BrandRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        brandDao = database.getBrandDao();
    }

    public static BrandRepository getInstance(Context context) {
        if (brandRepository == null) {
            brandRepository = new BrandRepository(context);
        }
        return brandRepository;
    }

    /**
     * Brand ids become 1-based list positions, overwriting any values already set.
     */
    public void insertBrandsData(List<Brand> brandList) {

        for (int index = 0; index < brandList.size(); index++) {
            Brand brand = brandList.get(index);
            brand.setBrandId(index + 1);
        }

        brandDao.insert(brandList);
    }

    public void clearBrands() {
        brandDao.deleteAll();
    }

    public Observable<List<Brand>> getAllBrands() {
            return brandDao.getAllBrands();
    }

}
