package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.ar.views.fragments.CombinedErrorConsumer;
import com.norsazo.ar.views.fragments.ErrorConsumer;
import com.norsazo.ar.views.fragments.ErrorLogConsumer;
import com.norsazo.ar.views.fragments.ErrorReporter;
import com.norsazo.ar.views.fragments.FailureConsumer;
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
        view.product = product;
        int categoryId = product.getCategoryId();
        Observable allDocuments = viewModel.documentRepository.getAllDocuments(productsId, categoryId);
        MarketDataErrorHandler documentsError = new MarketDataErrorHandler(6);
        Functions.g emptyConsumer = Functions.d;
        Functions.f_2 emptyAction = Functions.c;
        io.reactivex.internal.operators.observable.h_2 documents = new io.reactivex.internal.operators.observable.h_2<>(allDocuments,
                emptyConsumer, documentsError, emptyAction);
        int pictogramsCategoryId = product.getCategoryId();
        Observable allPictogramsList = viewModel.documentRepository.getAllPictogramsList(productsId, pictogramsCategoryId);
        ErrorConsumer pictogramsError = new ErrorConsumer(6);
        io.reactivex.internal.operators.observable.h_2 pictograms = new io.reactivex.internal.operators.observable.h_2<>(allPictogramsList,
                emptyConsumer, pictogramsError, emptyAction);
        Observable articlesForProduct;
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
        io.reactivex.internal.operators.observable.h_2 articles = new io.reactivex.internal.operators.observable.h_2<>(articlesForProduct,
                emptyConsumer, articlesError, emptyAction);
        Observable allColorFamilies = ProductsToColorFamilyRepository.getInstance(viewModel.getApplication())
                .getAllColorFamilies(productCode);
        androidx.room.e colorFamiliesError = new androidx.room.e(9);
        io.reactivex.internal.operators.observable.h_2 colorFamilies = new io.reactivex.internal.operators.observable.h_2<>(allColorFamilies,
                emptyConsumer, colorFamiliesError, emptyAction);
        Observable productKeySellingPointList = KeySellingPointRepository.getInstance(viewModel.getApplication())
                .getProductKeySellingPointList(productsId);
        ErrorReporter keySellingPointsError = new ErrorReporter(6);
        io.reactivex.internal.operators.observable.h_2 keySellingPoints = new io.reactivex.internal.operators.observable.h_2<>(productKeySellingPointList,
                emptyConsumer, keySellingPointsError, emptyAction);
        Observable colorDetails = viewModel.getColorDetails(colorId);
        ThrowableConsumer colorError = new ThrowableConsumer(7);
        io.reactivex.internal.operators.observable.h_2 color = new io.reactivex.internal.operators.observable.h_2<>(colorDetails,
                emptyConsumer, colorError, emptyAction);
        Observable shadeDetails;
        if (colorId == null)
        {
            shadeDetails = Observable.d(new ArrayList<>());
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
        FailureConsumer shadesError = new FailureConsumer(10);
        io.reactivex.internal.operators.observable.h_2 shades = new io.reactivex.internal.operators.observable.h_2<>(shadeDetails,
                emptyConsumer, shadesError, emptyAction);
        CallbackDispatcher combiner = new CallbackDispatcher(view, 5);
        Observable combined = Observable.q(new Functions.d_2<>(combiner), io.reactivex.e.a_5, documents,
                pictograms, articles, colorFamilies, keySellingPoints, color, shades);
        CombinedErrorConsumer combinedError = new CombinedErrorConsumer(7);
        return new io.reactivex.internal.operators.observable.h_2<>(combined, emptyConsumer, combinedError, emptyAction);
    }
}
