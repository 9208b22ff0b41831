/*
 * Describes one product filter parsed by Gson from "active", "filter_name" and "order".
 * productFilterId has no annotation and is set only through setProductFilterId.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductFilter {
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("filter_name")
    private String filterName;
    /**
     * Held as a String, not a number. Compared as text, "10" sorts before "2", so numeric ordering
     * needs parsing first.
     */
    @Expose
    @SerializedName("order")
    private String order;
    private int productFilterId;

    public String getFilterName() {
        return this.filterName;
    }

    public String getOrder() {
        return this.order;
    }

    /**
     * Returns 0 until the setter assigns an id.
     */
    public int getProductFilterId() {
        return this.productFilterId;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setProductFilterId(int productFilterId) {
        this.productFilterId = productFilterId;
    }
}
