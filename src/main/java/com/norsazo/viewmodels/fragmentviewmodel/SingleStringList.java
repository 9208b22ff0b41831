/*
 * A mutable list that starts with exactly one string, the given pack size.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.ArrayList;

public final class SingleStringList extends ArrayList<String> {
    public SingleStringList(String packSize) {
        super();

        add(packSize);
    }
}
