/*
 * Declares one refresh callback with no arguments and no result; each implementer decides what to
 * reload.
 */
package com.norsazo.views;

public interface Refreshable {

    void refresh();

}
