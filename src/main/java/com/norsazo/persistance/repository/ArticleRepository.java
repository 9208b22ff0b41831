/*
 * Keeps one repository over the Article DAO that, besides numbered inserts and clearing, reduces
 * query results to one article per pack size. Results are grouped by their pack size text in
 * first-seen order. A group with one article keeps that article, while a larger group goes through
 * a selection that prefers ecommerce-available articles and then ranks them by tinted-or-ready-mix
 * type. The Observable methods defer the query and the reduction until subscription, while
 * getArticlesForProduct blocks its caller until the database answers.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.sku.Article;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ArticleDao;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class ArticleRepository {

    private static ArticleRepository articleRepository;

    private BrandsDatabase database;
    private ArticleDao articleDao;

    private ArticleRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        articleDao = database.getArticleDao();
    }

    public static ArticleRepository getInstance(Context context) {
        if (articleRepository == null) {
            articleRepository = new ArticleRepository(context);
        }
        return articleRepository;
    }

    /**
     * Overwrites each article id with its 1-based list position, so ids restart at 1 for every
     * batch.
     */
    public void insertArticlesData(List<Article> articleList) {

        for (int i = 0; i < articleList.size(); i++) {
            Article article = articleList.get(i);
            article.setArticleId(i + 1);
        }

        articleDao.insert(articleList);
    }

    public void clearArticles() {
        articleDao.deleteAll();
    }

    /**
     * The result holds at most one article per distinct pack size; for input pack sizes 5, 1, 5 it
     * returns two articles, with the size 5 article first.
     */
    private List<Article> uniqueArticleForEachPackSize(List<Article> articlesSearchedForProduct) {
        LinkedHashMap<String, List<Article>> packSizeArticleForAProduct = createPacksizeArticlesMap(
                articlesSearchedForProduct);

        List<Article> finalArticles = new ArrayList<>();

        for (String packSize : packSizeArticleForAProduct.keySet()) {
            List<Article> articlesForAPackSize = packSizeArticleForAProduct.get(packSize);
            // A group is created only when an article is added to it, so no group is empty and one
            // of these two branches always adds an article.
            if (articlesForAPackSize.size() == 1) {
                finalArticles.add(articlesForAPackSize.get(0));
            } else if (articlesForAPackSize.size() > 1) {
                finalArticles.add(selectOneArticleForAPacksize(articlesForAPackSize));
            }
        }

        return finalArticles;
    }

    private LinkedHashMap<String, List<Article>> createPacksizeArticlesMap(List<Article> articlesSearchedForProduct) {
        // LinkedHashMap keeps insertion order, so the result follows the DAO's row order rather
        // than hash order.
        LinkedHashMap<String, List<Article>> map = new LinkedHashMap<>();
        for (Article article : articlesSearchedForProduct) {

            // Grouping uses the text form of the pack size; if the getter returns a null
            // reference, String.valueOf yields the text null, which forms its own group instead of
            // being skipped.
            String packSize = String.valueOf(article.getFriendlyPackSize());

            // Only an article whose pack size text is empty is left out of every group, and so out
            // of the result.
            if (packSize.isEmpty()) continue;

            if (!map.containsKey(packSize))
                map.put(packSize, new ArrayList<>());
            List<Article> articles = map.get(packSize);
            articles.add(article);
            map.put(packSize, articles);
        }
        return map;
    }

    /**
     * Example: with A (basepaint, not ecommerce), B (mixed, ecommerce) and C (general, ecommerce),
     * only B and C are ranked and B wins as mixed. Had only B been ecommerce available, it would
     * be returned at once. With none available, all three are ranked and A wins.
     */
    private Article selectOneArticleForAPacksize(List<Article> articlesForAPackSize) {
        List<Article> basePaintArticles = new ArrayList<>();
        List<Article> mixedArticles = new ArrayList<>();
        List<Article> readyMixArticles = new ArrayList<>();
        List<Article> generalArticles = new ArrayList<>();
        List<Article> nullArticles = new ArrayList<>();


        /**
         * first check if the articles are ecommerce available or not
         */
        List<Article> ecommerceAvailableArticles = new ArrayList<>();

        for (Article articleInEachPackSizeList : articlesForAPackSize) {
            if (articleInEachPackSizeList.getEcommerceAvailable()) {
                ecommerceAvailableArticles.add(articleInEachPackSizeList);
            }
        }

        // With zero ecommerce-available articles the full list is kept; with two or more, the list
        // is narrowed to them before ranking.
        if (ecommerceAvailableArticles.size() == 1) {
            //if we found a single article which is ecommerce available, it is the chosen article
            return ecommerceAvailableArticles.get(0);
        } else {
            //use the ecommerce available articles if there are several of them
            articlesForAPackSize = ecommerceAvailableArticles.size() > 1 ? ecommerceAvailableArticles : articlesForAPackSize;
            //now use the regular logic to find secondary articles
        }


        /**
         * case when single article is not ecommerce available
         */
        for (Article articleInEachPackSizeList : articlesForAPackSize) {
            String colorType = articleInEachPackSizeList.getTintedOrReadyMix();
            // Matching ignores case, and the readymix and ready mixed spellings land in the same
            // list; any other value falls into the last list.
            switch (colorType.toLowerCase()) {
                case "basepaint": {
                    basePaintArticles.add(articleInEachPackSizeList);
                    break;
                }
                case "readymix":
                case "ready mixed": {
                    readyMixArticles.add(articleInEachPackSizeList);
                    break;
                }
                case "mixed": {
                    mixedArticles.add(articleInEachPackSizeList);
                    break;
                }
                case "general": {
                    generalArticles.add(articleInEachPackSizeList);
                    break;
                }
                default:
                    nullArticles.add(articleInEachPackSizeList);
                    break;
            }
        }
        // Priority is basepaint, then mixed, then ready mix, then general, then any other type;
        // within one type the first article in list order wins.
        if (!basePaintArticles.isEmpty()) {
            return basePaintArticles.get(0);
        } else if (!mixedArticles.isEmpty()) {
            return mixedArticles.get(0);
        } else if (!readyMixArticles.isEmpty()) {
            return readyMixArticles.get(0);
        } else if (!generalArticles.isEmpty()) {
            return generalArticles.get(0);
        } else if (!nullArticles.isEmpty()) {
            return nullArticles.get(0);
        } else {
            return articlesForAPackSize.get(0);
        }
    }

    /**
     * Passes the DAO stream through untouched, so no pack-size reduction applies here.
     */
    public Observable<Article> getArticleByProductId(String productId) {
        return articleDao.getArticlesByProductId(productId);
    }

    /**
     * The DAO query and the reduction run only when the Observable is subscribed, on whatever
     * thread the subscriber picks, since no scheduler is set here; the Observable emits one list
     * and completes.
     */
    public Observable<List<Article>> getArticlesForGivenProduct(String productId) {
        Callable<List<Article>> articlesForProductCallable = () -> uniqueArticleForEachPackSize(articleDao.getArticlesForGivenProduct(productId));
        return Observable.fromCallable(articlesForProductCallable);
    }

    public Observable<List<Article>> getArticlesForGivenProductAndColor(String productId, String colorId) {
        Callable<List<Article>> articlesForProductAndColorCallable = () -> uniqueArticleForEachPackSize(articleDao.getArticlesForGivenProductAndColor(productId, colorId));
        return Observable.fromCallable(articlesForProductAndColorCallable);
    }

    /**
     * The query is subscribed on the IO scheduler, but blockingGet makes the calling thread wait
     * until the rows arrive.
     */
    public List<Article> getArticlesForProduct(String productId) {
        Single<List<Article>> articles = articleDao.getArticlesForProduct(productId).subscribeOn(Schedulers.io());
        return uniqueArticleForEachPackSize(articles.blockingGet());
    }
}
