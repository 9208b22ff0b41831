package com.norsazo.model.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Paging block of the order-history answer: how many orders and pages the user has in all.
public class Pagination {

    @SerializedName("total_items")
    @Expose
    private int totalItems;
    @SerializedName("total_pages")
    @Expose
    private int totalPages;

    public int getTotalItems() {
        return totalItems;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
