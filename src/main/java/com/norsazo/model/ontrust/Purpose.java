/*
 * Describes one purpose entry with a description, a name and a numeric id, each set and read
 * without checks.
 */
package com.norsazo.model.ontrust;

public class Purpose {
    private String description;
    /**
     * The id is held as a float and defaults to 0.0f when unset, so callers comparing ids get
     * float values such as 3.0.
     */
    private float purposeId ;
    private String purposeName ;

    public String getDescription() {
        return description;
    }

    public float getPurposeId() {
        return purposeId;
    }


    public String getPurposeName(){
        return purposeName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPurposeId(float purposeId) {
        this.purposeId = purposeId;
    }

    public void setPurposeName(String purposeName) {
        this.purposeName = purposeName;
    }
}
