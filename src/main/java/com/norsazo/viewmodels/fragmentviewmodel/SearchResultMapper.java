/*
 * A java.util.function.Function whose mode picks the mapping. Mode 0 turns a Products item into a
 * SearchResult; any other mode returns its input cast to InspirationModelWithColourList.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.brands.Products;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.model.SearchResult;
import com.norsazo.views.fragments.HomeFragment;

import java.util.function.Function;

public final class SearchResultMapper implements Function
{
    public final int mode;

    public SearchResultMapper(int mode)
    {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object o)
    {
        switch (mode)
        {
            case 0:
            {
                Products product = (Products) o;
                SearchResult searchResult = new SearchResult();
                searchResult.setPrimaryTitle(product.getName());
                // The result keeps the whole product as its tag and carries type 1, with the
                // product name as its title.
                searchResult.setTag(product);
                searchResult.setType(1);
                return searchResult;
            }
            default:
            {
                // Non-zero modes pass the object through unchanged. The cast throws
                // ClassCastException for any other type.
                InspirationModelWithColourList inspirationModel = (InspirationModelWithColourList) o;
                int position = HomeFragment.DEFAULT_INDEX;
                return inspirationModel;
            }
        }
    }
}
