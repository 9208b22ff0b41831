/*
 * Empty marker interface: implementing it adds no methods, only assignability to ShoppingCartItem.
 */
package com.norsazo.model.shoppingcart.cartdetails;

public interface ShoppingCartItem {
}
