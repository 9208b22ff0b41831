/*
 * Wraps NewsArticleDao from the shared BrandsDatabase with an Observable read of all articles,
 * plus insert and delete-all calls. One lazily created instance is shared through getInstance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.sku.NewsArticle;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.NewsArticleDao;

import io.reactivex.Observable;

import java.util.List;

public class NewsArticleRepository {
    private static NewsArticleRepository newsArticleRepository;
    private BrandsDatabase database;
    private NewsArticleDao newsArticleDao;

    private NewsArticleRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        newsArticleDao = database.getNewsArticleDao();
    }

    /**
     * Later calls return the existing instance and ignore their context.
     */
    public static NewsArticleRepository getInstance(Context context) {
        if (newsArticleRepository == null) {
            newsArticleRepository = new NewsArticleRepository(context);
        }
        return newsArticleRepository;
    }

    public Observable<List<NewsArticle>> getAllNewsArticle() {
        return newsArticleDao.getAllNewsArticles();
    }

    /**
     * Calls the DAO directly, with no RxJava wrapper, so the write runs on the caller's thread.
     */
    public void insertNewsArticleData(List<NewsArticle> newsArticleList) {
        newsArticleDao.insert(newsArticleList);
    }

    public void clearNewsArticlesData() {
        newsArticleDao.deleteAll();
    }
}
