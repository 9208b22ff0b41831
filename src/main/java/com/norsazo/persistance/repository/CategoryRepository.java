/*
 * Keeps a repository over the Category DAO that numbers and inserts category batches, clears them,
 * and serves one category LiveData fetched at construction.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.Category;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.CategoryDao;

import java.util.List;

public class CategoryRepository {

    private static CategoryRepository categoryRepository;

    private BrandsDatabase database;
    private CategoryDao categoryDao;
    private LiveData<List<Category>> categoryList;

    /**
     * The LiveData is taken once here, so every getCategoryList call returns that same object
     * instead of issuing a new query.
     */
    public CategoryRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        categoryDao = database.getCategoryDao();
        categoryList = categoryDao.getAllCategories();
    }

    public static CategoryRepository getInstance(Context context) {
        if (categoryRepository == null) {
            categoryRepository = new CategoryRepository(context);
        }
        return categoryRepository;
    }

    /**
     * Categories get ids 1..n in list order before the DAO insert, so a list of three gets ids 1,
     * 2 and 3.
     */
    public void insertBrandsCategoriesData(List<Category> categoryListData) {
        for (int i = 0; i < categoryListData.size(); i++) {
            Category category = categoryListData.get(i);
            category.setCategoryId(i + 1);
        }
        categoryDao.insert(categoryListData);
    }

    public void clearBrandsCategories() {
        categoryDao.deleteAll();
    }

    public LiveData<List<Category>> getCategoryList() {
        return categoryList;
    }
}
