/*
 * Holds one room type string read from the JSON key "type", plus two unannotated int ids that stay
 * 0 until their setters are called.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoomType {

    private int roomTypeId;

    private int productsId;

    @Expose
    @SerializedName("type")
    private String type = null;

    public int getProductsId() {
        return productsId;
    }

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public String getType() {
        return type;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
