package com.norsazo.model.shoppingcart.cartdetails;

// Entry of a shipment's "shipping_methods" list in the cart answer; the app reads none of its fields.
public class ShippingMethod {
}
