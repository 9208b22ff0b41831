/*
 * Declares an empty public type with only a no-argument constructor; Groups keeps a list of them.
 */
package com.norsazo.model.ontrust;

public class Hosts {
    public Hosts() {
    }
}
