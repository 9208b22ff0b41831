/*
 * Describes one filter group from JSON: an order, a label and, under the key values, its
 * sub-filters, plus an id that the mapping leaves out.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreFilters {

    /**
     * Primitive, so a filter without an order key reads 0.
     */
    @SerializedName("order")
    @Expose
    private int order;

    @SerializedName("filterLabel")
    @Expose
    private String filterLabel;

    /**
     * Unlike the other lists in this package, this one has no initializer, so it is null when the
     * JSON lacks values.
     */
    @SerializedName("values")
    @Expose
    private List<StoreSubFilter> listSubFilter;

    private int filterPrimaryKeyId;

    public String getFilterLabel() {
        return filterLabel;
    }

    public int getFilterPrimaryKeyId() {
        return filterPrimaryKeyId;
    }

    public List<StoreSubFilter> getListSubFilter() {
        return listSubFilter;
    }

    public int getOrder() {
        return order;
    }

    public void setFilterLabel(String filterLabel) {
        this.filterLabel = filterLabel;
    }

    public void setFilterPrimaryKeyId(int filterPrimaryKeyId) {
        this.filterPrimaryKeyId = filterPrimaryKeyId;
    }

    public void setListSubFilter(List<StoreSubFilter> listSubFilter) {
        this.listSubFilter = listSubFilter;
    }


    public void setOrder(int order) {
        this.order = order;
    }
}
