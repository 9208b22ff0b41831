package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.SurfaceUsage;

import io.reactivex.Maybe;

import java.util.List;

// Room DAO for the surfaces each product can be used on (surface_usage_table).
public interface SurfaceUsageDao extends BaseDao<SurfaceUsage> {

    Maybe<List<String>> getAllSurfaceUsage();

    void deleteAll();
}
