/*
 * Copies a Color's labels, collection name, family and rgb into a new SearchResult of type 0, and
 * stores the Color itself as the tag.
 */
package com.norsazo.utils;

import com.norsazo.entity.colors.Color;
import com.norsazo.model.SearchResult;

public final class SearchResultMapper {
    public static SearchResult toSearchResult(Color colour){
        SearchResult result = new SearchResult();
        result.setPrimaryTitle(colour.getPrimaryLabel());
        result.setSecondaryTitle(colour.getSecondaryLabel());
        result.setCollectionName(colour.getCollectionName());
        // The colour family becomes the default hue.
        result.setDefaultHue(colour.getFamily());
        result.setTag(colour);
        result.setType(0);
        result.setRgb(colour.getRgb());
        return result;
    }
}
