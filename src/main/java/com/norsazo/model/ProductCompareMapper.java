/*
 * Builds the rows of a side-by-side product comparison: one ProductCompareList per attribute, each
 * headed by text from c_2.p with a fixed key, and with body slot N filled from the Nth entry of
 * the input list. Packaging sizes come from ArticleRepository, and the other cells come from the
 * Products object itself, with list-valued attributes joined into comma-separated strings. The
 * rows are returned in a fixed order, however many products were passed in.
 */
package com.norsazo.model;

import android.content.Context;

import androidx.appcompat.c_2;

import com.norsazo.entity.brands.Products;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ProductCompareMapper {

    /**
     * Generates the product compare list, one row per compared attribute.
     */
    public static List<ProductCompareList> getProductCompareList(Context context, List<Products> productsList) {

        ///PRODUCT DETAIL HEADER///
        final List<ProductCompareList> productCompareListMain = new ArrayList<>();

        // Every row object is created before the loop so that each pass can fill one product's
        // column across all rows at once.
        final ProductCompareList productCompareAvailableSize = new ProductCompareList();
        productCompareAvailableSize.setProductDetailHeader(c_2.p(context, "available_packaging_text"));

        final ProductCompareList productCompareFeatures = new ProductCompareList();
        productCompareFeatures.setProductDetailHeader(c_2.p(context, "product_features_text"));

        // built but not added to the result
        final ProductCompareList productCompareSellingPoints = new ProductCompareList();
        productCompareSellingPoints.setProductDetailHeader(c_2.p(context, "akzo_products_productdetails_keysellingpoints"));

        final ProductCompareList productCompareProductUse = new ProductCompareList();
        productCompareProductUse.setProductDetailHeader(c_2.p(context, "product_use_text"));

        final ProductCompareList productCompareSurfaceType = new ProductCompareList();
        productCompareSurfaceType.setProductDetailHeader(c_2.p(context, "products_surfacetype"));

        final ProductCompareList productCompareFinish = new ProductCompareList();
        productCompareFinish.setProductDetailHeader(c_2.p(context, "akzo_products_productdetails_finish"));

        final ProductCompareList productCompareCoverage = new ProductCompareList();
        productCompareCoverage.setProductDetailHeader(c_2.p(context, "akzo_products_productdetails_coverage"));

        final ProductCompareList productCompareDrying = new ProductCompareList();
        productCompareDrying.setProductDetailHeader(c_2.p(context, "akzo_products_productdetails_drying"));

        final ProductCompareList productCompareCoats = new ProductCompareList();
        productCompareCoats.setProductDetailHeader(c_2.p(context, "product_coats_text"));

        final ProductCompareList productCompareType = new ProductCompareList();
        productCompareType.setProductDetailHeader(c_2.p(context, "products_productType"));

        // Holds the 1-based column. It comes from the loop index, not from a count of non-null
        // products, so a null entry leaves its column empty and later products keep their own
        // positions. For example, the list [A, null, B] puts A in column 1 and B in column 3.
        int productListSize = 0;
        try {
            ///////-------------------------------PRODUCT DETAIL BODY----------------------

            for (int i = 0; i < productsList.size(); i++) {
                Products products = productsList.get(i);
                if (products != null) {

                    // body positions are 1-based
                    productListSize = i + 1;

                    ///////-------------------------------Available Packaging text----------------------
                    ArticleRepository articleRepository;
                    // The repository instance is looked up again for each product in the list.
                    articleRepository = ArticleRepository.getInstance(context);
                    List<com.norsazo.entity.sku.Article> articlesForProduct = articleRepository.getArticlesForProduct(products.getProductId());
                    // The packaging cell is filled only when the product has articles and the
                    // first article has a non-empty pack size. If the first article's size is
                    // empty, the whole cell stays null even when later articles have sizes.
                    if (articlesForProduct.size() > 0 && !AppUtils.isNullOrEmpty(articlesForProduct.get(0).getFriendlyPackSize())) {
                        // The LinkedHashSet drops repeated sizes and keeps them in first-seen
                        // order, so sizes 1L, 2.5L and 1L join to "1L, 2.5L".
                        LinkedHashSet<String> articlePackagingTemp = new LinkedHashSet<>();
                        for (int j = 0; j < articlesForProduct.size(); j++) {
                            articlePackagingTemp.add(articlesForProduct.get(j).getFriendlyPackSize());
                        }
                        productCompareAvailableSize.setProductDetailBody(productListSize, String.join(", ", articlePackagingTemp));
                    }
                    ///////-------------------------------Available Packaging text----------------------

                    if (!AppUtils.isCollectionNullOrEmpty(products.getFeatureList())) {
                        // Blank feature titles are skipped. If every title is blank, the cell
                        // becomes an empty string rather than staying null.
                        LinkedHashSet<String> featureTemp = new LinkedHashSet<>();
                        for (int j = 0; j < products.getFeatureList().size(); j++) {
                            if (!AppUtils.isNullOrEmpty(products.getFeatureList().get(j).getTitle())) {

                                featureTemp.add(products.getFeatureList().get(j).getTitle());
                            }
                        }
                        productCompareFeatures.setProductDetailBody(productListSize, String.join(", ", featureTemp));
                    }
                    if (!AppUtils.isCollectionNullOrEmpty(products.getCategories())) {
                        // Categories are added without a blank check, and duplicates still
                        // collapse through the set.
                        LinkedHashSet<String> productCategoriesTemp = new LinkedHashSet<>();
                        for (int j = 0; j < products.getCategories().size(); j++) {
                            productCategoriesTemp.add(products.getCategories().get(j));
                        }
                        productCompareProductUse.setProductDetailBody(productListSize, String.join(", ", productCategoriesTemp));
                    }
                    if (!AppUtils.isCollectionNullOrEmpty(products.getSurfaceUsageList())) {
                        // Blank surface types are skipped, the same way blank feature titles are.
                        LinkedHashSet<String> productSurfaceTypeTemp = new LinkedHashSet<>();
                        for (int j = 0; j < products.getSurfaceUsageList().size(); j++) {
                            if (!AppUtils.isNullOrEmpty(products.getSurfaceUsageList().get(j).getType())) {

                                productSurfaceTypeTemp.add(products.getSurfaceUsageList().get(j).getType());
                            }
                        }
                        productCompareSurfaceType.setProductDetailBody(productListSize, String.join(", ", productSurfaceTypeTemp));
                    }
                    // Scalar attributes are copied as they are, so a null sheen, coverage, drying
                    // time or product type leaves that cell null.
                    productCompareFinish.setProductDetailBody(productListSize, products.getSheen());
                    productCompareCoverage.setProductDetailBody(productListSize, products.getCoverage());
                    productCompareDrying.setProductDetailBody(productListSize, products.getDryingTimeRecoat());
                    // The coat count is turned into text so that the row holds only strings.
                    productCompareCoats.setProductDetailBody(productListSize, String.valueOf(products.getNumberOfCoats()));
                    productCompareType.setProductDetailBody(productListSize, products.getDisplayProductType());
                }

            }
            ///////-------------------------------PRODUCT DETAIL BODY----------------------
        } catch (IndexOutOfBoundsException e) {
        }

        // If an IndexOutOfBoundsException escapes the loop, it is caught, and the rows filled up
        // to that point are still returned. The order of these adds fixes the order of the rows.
        productCompareListMain.add(productCompareAvailableSize);
        productCompareListMain.add(productCompareFeatures);
        productCompareListMain.add(productCompareProductUse);
        productCompareListMain.add(productCompareSurfaceType);
        productCompareListMain.add(productCompareFinish);
        productCompareListMain.add(productCompareCoverage);
        productCompareListMain.add(productCompareDrying);
        productCompareListMain.add(productCompareCoats);
        productCompareListMain.add(productCompareType);

        // The result always has nine rows. For an empty product list, every body in them is null.
        return productCompareListMain;
    }
}
