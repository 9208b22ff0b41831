/*
 * Holds one Products object together with a list of Document entries as a plain mutable pair. No
 * field is filled or checked here, so each is null until its setter runs.
 */
package com.norsazo.entity.brands.relation;

import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.Products;

import java.util.List;

public class ProductsAllDocuments {

    private Products products;

    private List<Document> documentList;

    public List<Document> getDocumentList() {
        return documentList;
    }

    public Products getProducts() {
        return products;
    }

    public void setDocumentList(List<Document> documentList) {
        this.documentList = documentList;
    }

    public void setProducts(Products products) {
        this.products = products;
    }
}
