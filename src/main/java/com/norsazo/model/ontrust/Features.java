/*
 * Declares an empty package-private type with only a no-argument constructor.
 */
package com.norsazo.model.ontrust;

class Features {
    public Features() {
    }
}
