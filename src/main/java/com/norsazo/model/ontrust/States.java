/*
 * An empty type with only a no-argument constructor, and instances carry no fields.
 */
package com.norsazo.model.ontrust;

public class States  {
    public States(){
    }
}
