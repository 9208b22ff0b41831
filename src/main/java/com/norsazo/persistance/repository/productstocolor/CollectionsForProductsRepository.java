/*
 * Declares an empty repository type with no fields, no constructors beyond the default, and no
 * methods.
 */
package com.norsazo.persistance.repository.productstocolor;

public class CollectionsForProductsRepository {
}
