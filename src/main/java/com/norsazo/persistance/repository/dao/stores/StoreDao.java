/*
 * Declares store reads that return a List directly rather than an Observable, so each call hands
 * back one synchronous snapshot. The reads cover every store or a limited count, lookups taking a
 * list of category strings with a deviation, lookups taking latitude and longitude bounds, and
 * both combined. A bulk delete sits beside BaseDao's writes.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.repository.dao.BaseDao;

import java.util.List;

public interface StoreDao extends BaseDao<Store> {

    /**
     * The point, radius and both deltas are boxed Doubles, so any of them can be passed as null.
     */
    List<Store> getStoresDataBasedOnDistance(Double lat,
                                               Double lng, Double radius,
                                               Double latDelta, Double lngDelta);

    List<Store> getLimitedStoresData(int limit);

    List<Store> getStoresData();

    List<Store> getStoresByAttribute(List<String> categories, int deviation);

    /**
     * Unlike the other limited variants, the trailing int here is named offset, not limit.
     */
    List<Store> getLimitedStoresByAttribute(List<String> categories, int deviation, int offset);

    /**
     * Bounds come lower then upper for latitude, then lower then upper for longitude; the limited
     * and location-only variants keep that order.
     */
    List<Store> getStoresByAttributeByLocation(List<String> categories,
                                        int deviation,
                                        Double latitudeLowerBound,
                                        final Double latitudeUpperBound,
                                        final Double longitudeLowerBound,
                                        final Double longitudeUpperBound);

    List<Store> getLimitedStoresByAttributeByLocation(List<String> categories,
                                               int deviation,
                                               Double latitudeLowerBound,
                                               final Double latitudeUpperBound,
                                               final Double longitudeLowerBound,
                                               final Double longitudeUpperBound, int limit);

    List<Store> getAllStoresByLocation(Double latitudeLowerBound,
                                       final Double latitudeUpperBound,
                                       final Double longitudeLowerBound,
                                       final Double longitudeUpperBound);

    List<Store> getLimitedStoresByLocation(Double latitudeLowerBound,
                                           final Double latitudeUpperBound,
                                           final Double longitudeLowerBound,
                                           final Double longitudeUpperBound,
                                           int limit);

    void deleteAll();

}
