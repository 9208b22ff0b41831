/*
 * Tags color items with an integer kind, COLOR_DETAIL (1) or SUB_COLLECTION_COLOR (2), returned by
 * type().
 */
package com.norsazo.entity.colors;

public interface ColorData {

    int COLOR_DETAIL = 1;

    int SUB_COLLECTION_COLOR = 2;

    int type();
}
