package com.norsazo.model.shoppingcart.shipments;

// Request body of the checkout delivery step (ShoppingCartApi.updateShipment); no caller fills it yet.
public class ShipMentRequest {
}
