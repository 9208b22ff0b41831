package com.norsazo.entity.brands;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c_2;

public class ProductFilter {
    @a_2
    @c_2("active")
    private boolean active;
    @a_2
    @c_2("filter_name")
    private String filterName;
    @a_2
    @c_2("order")
    private String order;
    private int productFilterId;

    public String getFilterName() {
        return this.filterName;
    }

    public String getOrder() {
        return this.order;
    }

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
