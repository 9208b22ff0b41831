package com.norsazo.model.spacemodel;

import com.google.gson.annotations.SerializedName;

// Spaces API: a link from an asset to another item (e.g. the colour a product was picked in).
public class Association {

    @SerializedName("associationId")
    private String associationId;

    @SerializedName("name")
    private String name;

    @SerializedName("ref")
    private String ref;

    @SerializedName("type")
    private String type;

    public String getAssociationId() {
        return associationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
