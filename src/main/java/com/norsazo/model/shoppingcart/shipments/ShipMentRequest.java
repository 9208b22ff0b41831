/*
 * Builds the JSON body for choosing one shipping rate for one shipment in the delivery step.
 */
package com.norsazo.model.shoppingcart.shipments;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

// Request body of the checkout delivery step (ShoppingCartApi.updateShipment): the shipping rate chosen for a shipment.
public class ShipMentRequest {
    /**
     * The nested "order" object is filled by the constructor, not by a setter.
     */
    @SerializedName("order")
    private final JsonObject order = new JsonObject();
    /**
     * Gson writes this final field as well, so every request carries "state":"delivery".
     */
    @SerializedName("state")
    private final String state = "delivery";

    /**
     * For example, (12, 3) gives
     * {"order":{"shipments_attributes":[{"id":12,"selected_shipping_rate_id":3}]},"state":"delivery"}.
     */
    public ShipMentRequest(int shipmentId, int shippingRateId) {
        JsonObject shipment = new JsonObject();
        shipment.addProperty("id", shipmentId);
        shipment.addProperty("selected_shipping_rate_id", shippingRateId);
        JsonArray shipments = new JsonArray();
        shipments.add(shipment);
        // The array always holds exactly this one shipment.
        order.add("shipments_attributes", shipments);
    }
}
