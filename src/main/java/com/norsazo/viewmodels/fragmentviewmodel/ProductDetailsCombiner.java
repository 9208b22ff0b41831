/*
 * An RxJava Function that takes a Products item and returns one Observable combining everything a
 * ProductDetails screen needs. It stores the product on the view, then builds seven streams:
 * documents and pictograms from the view model's DocumentRepository, articles, color families, key
 * selling points, the color from getColorDetails, and shade details. Each stream gets its own
 * doOnError handler. Observable.zip passes one item from each stream to a CallbackDispatcher bound
 * to the view. Because zip needs an item from every source, a source that emits nothing means the
 * combined stream emits nothing.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.ar.views.fragments.ErrorConsumer;
import com.norsazo.ar.views.fragments.ErrorLogConsumer;
import com.norsazo.ar.views.fragments.ErrorReporter;
import com.norsazo.ar.views.fragments.ThrowableConsumer;
import com.norsazo.datamigrators.MarketDataErrorHandler;
import com.norsazo.entity.brands.Products;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.persistance.repository.KeySellingPointRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.norsazo.views.fragments.products.ProductDetails;

import java.util.ArrayList;

import app.listeners2.CallbackDispatcher;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

public final class ProductDetailsCombiner implements Function
{

    public final ColorDetailViewModel viewModel;
    public final ProductDetails view;
    public final String productCode;
    public final String colorId;
    public final String expertColorId;

    public ProductDetailsCombiner(ColorDetailViewModel viewModel, ProductDetails view, String productCode, String colorId)
    {
        this.viewModel = viewModel;
        this.view = view;
        this.productCode = productCode;
        this.colorId = colorId;
        // The constructor always sets expertColorId to null, so apply chooses between the no-color
        // and plain-color shade queries.
        this.expertColorId = null;
    }

    @Override
    public final Object apply(Object o)
    {
        ColorDetailViewModel viewModel = this.viewModel;
        ProductDetails view = this.view;
        String productCode = this.productCode;
        String colorId = this.colorId;
        String expertColorId = this.expertColorId;
        Products product = (Products) o;
        int productsId = product.getProductsId();
        // view.product is assigned here, synchronously, before the returned stream is subscribed.
        view.product = product;
        int categoryId = product.getCategoryId();
        Observable allDocuments = viewModel.documentRepository.getAllDocuments(productsId, categoryId);
        MarketDataErrorHandler documentsError = new MarketDataErrorHandler(6);
        Observable documents = allDocuments.doOnError(documentsError);
        int pictogramsCategoryId = product.getCategoryId();
        Observable allPictogramsList = viewModel.documentRepository.getAllPictogramsList(productsId, pictogramsCategoryId);
        ErrorConsumer pictogramsError = new ErrorConsumer(6);
        Observable pictograms = allPictogramsList.doOnError(pictogramsError);
        Observable articlesForProduct;
        // With a color id, only articles for that product and color are loaded; without one, all
        // articles for the product are loaded.
        if (colorId != null)
        {
            articlesForProduct = ArticleRepository.getInstance(viewModel.getApplication())
                    .getArticlesForGivenProductAndColor(colorId, productCode);
        }
        else
        {
            articlesForProduct = ArticleRepository.getInstance(viewModel.getApplication()).getArticlesForGivenProduct(productCode);
        }
        ErrorLogConsumer articlesError = new ErrorLogConsumer(7);
        Observable articles = articlesForProduct.doOnError(articlesError);
        Observable allColorFamilies = ProductsToColorFamilyRepository.getInstance(viewModel.getApplication())
                .getAllColorFamilies(productCode);
        androidx.room.e colorFamiliesError = new androidx.room.e(9);
        Observable colorFamilies = allColorFamilies.doOnError(colorFamiliesError);
        Observable productKeySellingPointList = KeySellingPointRepository.getInstance(viewModel.getApplication())
                .getProductKeySellingPointList(productsId);
        ErrorReporter keySellingPointsError = new ErrorReporter(6);
        Observable keySellingPoints = productKeySellingPointList.doOnError(keySellingPointsError);
        // For a null colorId, this emits one placeholder Color, which keeps its zip slot filled.
        Observable colorDetails = viewModel.getColorDetails(colorId);
        ThrowableConsumer colorError = new ThrowableConsumer(7);
        Observable color = colorDetails.doOnError(colorError);
        Observable shadeDetails;
        // With no color chosen, an empty list is emitted so zip still gets an item. Otherwise the
        // expert query is used when expertColorId is set, and the plain product-and-color query
        // when it is not.
        if (colorId == null)
        {
            shadeDetails = Observable.just(new ArrayList<>());
        }
        else if (expertColorId != null)
        {
            shadeDetails = ProductsToColorFamilyRepository.getInstance(viewModel.getApplication())
                    .getDetailsWhenProductHasColorInExpert(productCode, colorId, expertColorId);
        }
        else
        {
            shadeDetails = ProductsToColorFamilyRepository.getInstance(viewModel.getApplication())
                    .getDetailsWhenProductHasColor(productCode, colorId);
        }
        ErrorConsumer shadesError = new ErrorConsumer(10);
        Observable shades = shadeDetails.doOnError(shadesError);
        CallbackDispatcher combiner = new CallbackDispatcher(view, 5);
        // zip pairs the nth item of each source, so it emits only as many combined items as the
        // shortest source.
        Observable combined = Observable.zip(documents,
                pictograms, articles, colorFamilies, keySellingPoints, color, shades, combiner);
        // An error from any source runs that source's own handler and then this handler on the
        // combined stream.
        ThrowableConsumer combinedError = new ThrowableConsumer(7);
        return combined.doOnError(combinedError);
    }
}
