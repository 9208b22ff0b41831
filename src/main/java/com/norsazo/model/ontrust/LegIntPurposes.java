/*
 * An empty package-private type with only a no-argument constructor, and it carries no data.
 */
package com.norsazo.model.ontrust;

class LegIntPurposes{

    public LegIntPurposes() {
    }
}
