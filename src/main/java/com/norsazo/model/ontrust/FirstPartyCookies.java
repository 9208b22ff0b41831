/*
 * Declares an empty public type with no state; Groups keeps a list of its instances.
 */
package com.norsazo.model.ontrust;

public class FirstPartyCookies {
    public FirstPartyCookies() {
    }
}
