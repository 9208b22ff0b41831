/*
 * Declares a repository class with no fields or methods of its own.
 */
package com.norsazo.persistance.repository;

public class MyIdeaProductRepository {
}
