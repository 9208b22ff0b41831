/*
 * Reads and clears Brand rows; getAllBrands delivers its list as an RxJava Observable.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Brand;

import io.reactivex.Observable;

import java.util.List;

public interface BrandDao extends BaseDao<Brand> {

    Observable<List<Brand>> getAllBrands();

    void deleteAll();


}
