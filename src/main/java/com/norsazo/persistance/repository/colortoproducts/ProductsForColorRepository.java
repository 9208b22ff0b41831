/*
 * Declares a public repository class with no fields or methods.
 */
package com.norsazo.persistance.repository.colortoproducts;

public class ProductsForColorRepository {
}
