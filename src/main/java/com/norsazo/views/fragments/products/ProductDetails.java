/*
 * Plain data holder that groups a product with a color and the related color families, articles,
 * documents, key selling points and colour model. All of these are public mutable fields, and the
 * class has no logic of its own.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.model.ProductToColourModel;

import java.util.List;

/**
 * Model object holding the details of a product.
 */
public final class ProductDetails {
    public Products product;
    public Color color;
    public List<ProductsToColorFamily> colorFamilies;
    public List<Article> articles;
    public List<Document> documents;
    /**
     * Kept apart from documents, although both lists hold Document items.
     */
    public List<Document> marketingDocuments;
    public List<KeySellingPoint> keySellingPoints;
    public ProductToColourModel colourModel;
}
