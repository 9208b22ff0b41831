/*
 * Mutable holder of three float colour components and a uid string. Fields are public and also sit
 * behind getters and setters, so a write through either path changes the same value.
 */
package com.norsazo.model;

/*
* This class represents the entity for L,A,B values
* */


public class CieLab {

    public float cieA;
    public float cieB;
    public float cieL;
    public String uid;

    /**
     * Arguments come in the order A, B, L rather than L, A, B. A caller passing L first would
     * shift every component.
     */
    public CieLab(float cieA, float cieB, float cieL, String uid) {
        this.cieA = cieA;
        this.cieB = cieB;
        this.cieL = cieL;
        this.uid = uid;
    }

    public float getCieA() {
        return cieA;
    }

    public float getCieB() {
        return cieB;
    }

    public float getCieL() {
        return cieL;
    }

    public String getUid() {
        return uid;
    }

    public void setCieA(float cieA) {
        this.cieA = cieA;
    }

    public void setCieB(float cieB) {
        this.cieB = cieB;
    }

    public void setCieL(float cieL) {
        this.cieL = cieL;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
