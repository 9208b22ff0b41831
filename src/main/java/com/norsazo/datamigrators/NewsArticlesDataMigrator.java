/*
 * Reads the news article JSON into a NewsArticleMaster and inserts its article list through the
 * news article repository. One shared instance serves all callers, processDataTask defers the load
 * behind a task callable, and clearData empties the article table.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.sku.NewsArticle;
import com.norsazo.entity.sku.NewsArticleMaster;
import com.norsazo.persistance.repository.NewsArticleRepository;

import io.reactivex.Observable;

import java.util.List;

// Loads the news articles file shown on the home feed into the news article table.
public class NewsArticlesDataMigrator extends DataMigrator {
    private static final String TAG = NewsArticlesDataMigrator.class.getName();

    private static NewsArticlesDataMigrator newsArticlesDataMigrator;

    private NewsArticleRepository newsArticleRepository;

    private NewsArticlesDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "newsArticle";
        newsArticleRepository = NewsArticleRepository.getInstance(context);
    }

    /**
     * Creates the instance on the first call; later contexts are ignored.
     */
    public static NewsArticlesDataMigrator getInstance(Context context) {
        if (newsArticlesDataMigrator == null) {
            newsArticlesDataMigrator = new NewsArticlesDataMigrator(context);
        }
        return newsArticlesDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(
                new MigratorTaskAllColoursNewsVideos(this, fileNames, isDataUpdate, 1));
    }

    /**
     * Returns FALSE on any exception, including a missing file or a null master. It returns TRUE
     * even when the file has no article list, in which case nothing is cleared or written.
     */
    private Boolean loadNewsArticles(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            NewsArticleMaster newsArticleMaster = convertJsonData(NewsArticleMaster.class, jsonString);
            List<NewsArticle> newsArticles = newsArticleMaster.getNewsArticle();
            if (newsArticles != null) {
                // Clearing depends on a non-null article list, so an update whose file lacks that
                // list leaves the previous articles in place rather than emptying the table.
                if (isDataUpdate) {
                    clearData();
                }
                newsArticleRepository.insertNewsArticleData(newsArticles);
            }
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        newsArticleRepository.clearNewsArticlesData();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(NewsArticlesDataMigrator migrator, String[] fileNames, boolean isDataUpdate) {
        return migrator.loadNewsArticles(fileNames, isDataUpdate);
    }
}
