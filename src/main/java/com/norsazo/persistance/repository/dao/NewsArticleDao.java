package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.NewsArticle;

import io.reactivex.Observable;

import java.util.List;

// Room DAO for the news articles shown on the home screen (news_article_table).
public interface NewsArticleDao extends BaseDao<NewsArticle> {

    Observable<List<NewsArticle>> getAllNewsArticles();

    void deleteAll();
}
