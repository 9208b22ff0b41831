/*
 * Chooses one of two mappings by mode: mode 0 maps a Color to a search result, and any other mode
 * reads an Article's pack size.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.sku.Article;
import com.norsazo.utils.SearchResultMapper;

import java.util.function.Function;

public final class MapperFunction implements Function {
    public final int mode;

    public MapperFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.mode) {
            case 0:
                return SearchResultMapper.toSearchResult((Color) object);

            // Every mode other than 0 lands here, so the input must then be an Article, or the
            // cast throws ClassCastException.
            default:
                return ((Article) object).getPackSize();
        }
    }
}
