package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Brand;

import io.reactivex.m;

import java.util.List;

public interface BrandDao extends BaseDao<Brand> {

    m<List<Brand>> getAllBrands();

    void deleteAll();


}
