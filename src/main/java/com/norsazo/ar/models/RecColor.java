// A colour visualised in the AR session, recorded for saving with the idea (colour uid, collection id, label).
package com.norsazo.ar.models;

public class RecColor {
    private String colorUid;
    private String collectId;
    private String primaryLabel;

    public RecColor(String colorUid, String collectId, String primaryLabel) {
        this.colorUid = colorUid;
        this.collectId = collectId;
        this.primaryLabel = primaryLabel;
    }

    public String getColorUid() {
        return colorUid;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }
}
