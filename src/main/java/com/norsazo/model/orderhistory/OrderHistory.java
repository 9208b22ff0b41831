/*
 * Carries one page of past orders as a list of ShoppingCart objects together with a Pagination
 * object, which Gson maps to the JSON keys orders and pagination.
 */
package com.norsazo.model.orderhistory;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHistory {

    /**
     * The list starts as null rather than empty, so callers must check for null before iterating
     * when no orders were read or set.
     */
    @SerializedName("orders")
    @Expose
    private List<ShoppingCart> orders = null;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    public List<ShoppingCart> getOrders() {
        return orders;
    }

    public void setOrders(List<ShoppingCart> orders) {
        this.orders = orders;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

}
