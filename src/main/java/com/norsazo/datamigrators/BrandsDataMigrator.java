/*
 * Flattens the nested brands JSON into one list per table and writes the lists through the
 * repositories, parents before children. Brand, category and product numbers come from their
 * position in the brand list or the flattened lists, and every child row is stamped with its
 * parent's number before any insert. The lists must therefore be inserted exactly in the order
 * they were built. clearData empties the same tables in reverse order and runs only for updates,
 * after parsing.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.brands.Brand;
import com.norsazo.entity.brands.Category;
import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.Feature;
import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.RelatedProducts;
import com.norsazo.entity.brands.RoomType;
import com.norsazo.entity.brands.SurfaceUsage;
import com.norsazo.persistance.repository.BaseRepository;
import com.norsazo.persistance.repository.BrandRepository;
import com.norsazo.persistance.repository.CategoryRepository;
import com.norsazo.persistance.repository.DocumentRepository;
import com.norsazo.persistance.repository.FeatureRepository;
import com.norsazo.persistance.repository.KeySellingPointRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.persistance.repository.SurfaceUsageRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

// Loads the brands file: brands, their product categories, the products and each product's documents,
// features, key selling points, related products, surface usages and room types.
public class BrandsDataMigrator extends DataMigrator {
    private static final String TAG = BrandsDataMigrator.class.getName();

    private static BrandsDataMigrator brandsDataMigrator;

    private BrandRepository brandRepository;
    private CategoryRepository categoryRepository;
    private ProductRepository productRepository;
    private DocumentRepository documentRepository;
    private FeatureRepository featureRepository;
    private KeySellingPointRepository keySellingPointRepository;
    private BaseRepository baseRepository;
    private SurfaceUsageRepository surfaceUsageRepository;
    private RoomTypeRepository roomTypeRepository;

    private BrandsDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "brands";
        brandRepository = BrandRepository.getInstance(context);
        categoryRepository = CategoryRepository.getInstance(context);
        productRepository = ProductRepository.getInstance(context);
        documentRepository = DocumentRepository.getInstance(context);
        featureRepository = FeatureRepository.getInstance(context);
        keySellingPointRepository = KeySellingPointRepository.getInstance(context);
        baseRepository = BaseRepository.getInstance(context);
        surfaceUsageRepository = SurfaceUsageRepository.getInstance(context);
        roomTypeRepository = RoomTypeRepository.getInstance(context);
    }

    public static BrandsDataMigrator getInstance(Context context) {
        if (brandsDataMigrator == null) {
            brandsDataMigrator = new BrandsDataMigrator(context);
        }
        return brandsDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        // The callable is handed this migrator and reaches loadBrands through
        // invokeProcessDataTask; nothing runs until subscription.
        return Observable.fromCallable(
                new MigratorTaskBrandsProductFilterWallType(this, fileNames, isDataUpdate, 0));
    }

    private Boolean loadBrands(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            List<Brand> brands = convertJsonList(Brand.class, jsonString);
            // Clearing after the parse keeps the old rows if the file cannot be read or parsed.
            if (isDataUpdate) {
                clearData();
            }
            // The repositories number each table from 1 in list order; children point at their parent's number.
            List<Category> categories = new ArrayList<>();
            List<Products> products = new ArrayList<>();
            List<Document> documents = new ArrayList<>();
            List<Feature> features = new ArrayList<>();
            List<KeySellingPoint> keySellingPoints = new ArrayList<>();
            List<RelatedProducts> relatedProducts = new ArrayList<>();
            List<SurfaceUsage> surfaceUsages = new ArrayList<>();
            List<RoomType> roomTypes = new ArrayList<>();
            // The brand number is the loop index plus one, so a brand with no category list still
            // uses up its number: with brands A, B and C and B empty, C's categories point at
            // brand 3.
            for (int i = 0; i < brands.size(); i++) {
                List<Category> categoryList = brands.get(i).getCategoryList();
                if (categoryList == null) {
                    continue;
                }
                for (Category category : categoryList) {
                    category.setBrandId(i + 1);
                    categories.add(category);
                    // Read after the add, so the size equals this category's number, counted
                    // across all brands: the first category gets 1, the fifth gets 5.
                    int categoryId = categories.size();
                    // A category without products keeps its number, so later categories stay
                    // aligned with their insert position.
                    if (category.getProductsList() == null) {
                        continue;
                    }
                    for (Products product : category.getProductsList()) {
                        products.add(product);
                        // Same rule as categories: two products under brand 1 and one under brand
                        // 2 get numbers 1, 2 and 3. The product stores its own number as well as
                        // its category's.
                        int productsId = products.size();
                        product.setProductsId(productsId);
                        product.setCategoryId(categoryId);
                        product.setCategoryName(category.getName());
                        product.setCategoryRank(category.getRank());
                        if (product.getDocumentList() != null) {
                            for (Document document : product.getDocumentList()) {
                                // Documents are the only child rows that also carry the category
                                // number; the other child lists point only at the product.
                                document.setProductsId(productsId);
                                document.setCategoryId(categoryId);
                                documents.add(document);
                            }
                        }
                        if (product.getFeatureList() != null) {
                            for (Feature feature : product.getFeatureList()) {
                                feature.setProductsId(productsId);
                                features.add(feature);
                            }
                        }
                        if (product.getKeySellingPointList() != null) {
                            for (KeySellingPoint keySellingPoint : product.getKeySellingPointList()) {
                                keySellingPoint.setProductsId(productsId);
                                keySellingPoints.add(keySellingPoint);
                            }
                        }
                        if (product.getRelatedProducts() != null) {
                            for (RelatedProducts relatedProduct : product.getRelatedProducts()) {
                                relatedProduct.setProductsId(productsId);
                                relatedProducts.add(relatedProduct);
                            }
                        }
                        if (product.getSurfaceUsageList() != null) {
                            for (SurfaceUsage surfaceUsage : product.getSurfaceUsageList()) {
                                surfaceUsage.setProductsId(productsId);
                                surfaceUsages.add(surfaceUsage);
                            }
                        }
                        // Room types arrive as plain strings, so a new RoomType row is built for
                        // each string.
                        if (product.getRoomTypes() != null) {
                            for (String type : product.getRoomTypes()) {
                                RoomType roomType = new RoomType();
                                roomType.setProductsId(productsId);
                                roomType.setType(type);
                                roomTypes.add(roomType);
                            }
                        }
                    }
                }
            }
            // Nothing is written until every number has been assigned; an exception while walking
            // the tree returns FALSE before any of these inserts runs.
            brandRepository.insertBrandsData(brands);
            categoryRepository.insertBrandsCategoriesData(categories);
            productRepository.insertBrandsProductListData(products);
            documentRepository.insertBrandsDocumentsData(documents);
            featureRepository.insertBrandsFeatureData(features);
            keySellingPointRepository.insertBrandsKeySellingPointsListData(keySellingPoints);
            baseRepository.insertBrandsRelatedProductsData(relatedProducts);
            surfaceUsageRepository.insertBrandsSurfaceUsagesData(surfaceUsages);
            roomTypeRepository.insertBrandsRoomTypeData(roomTypes);
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        // Reverse of the insert order: child tables first, brands last.
        roomTypeRepository.clearBrandsRoomType();
        surfaceUsageRepository.clearBrandsSurfaceUsages();
        baseRepository.clearBrandsRelatedProducts();
        keySellingPointRepository.clearBrandsKeySellingPointsList();
        featureRepository.clearBrandsFeature();
        documentRepository.clearBrandsDocuments();
        productRepository.clearBrandsProductList();
        categoryRepository.clearBrandsCategories();
        brandRepository.clearBrands();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(BrandsDataMigrator migrator, String[] fileNames, boolean isDataUpdate) {
        return migrator.loadBrands(fileNames, isDataUpdate);
    }
}
