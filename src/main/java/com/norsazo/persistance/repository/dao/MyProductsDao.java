/*
 * Declares how saved products are stored and read back. The inherited insert, update and delete
 * operations write MyProducts rows. The two queries read a different set of tables: they join the
 * idea-product link table to the products and idea-name tables. Each query returns a one-shot
 * Maybe holding a flat list, and each row in it carries the product's display fields together with
 * the name of the idea it belongs to.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.brands.MyProducts;
import com.norsazo.entity.brands.Packshots;
import com.norsazo.model.MyProductsCustomObject;

import io.reactivex.Maybe;

import java.util.List;

// Room DAO for my products: the products saved in my ideas, with their idea name (`my_products_table`, `my_idea_product_table`).
@Dao
public interface MyProductsDao extends BaseDao<MyProducts> {

    /**
     * The inner joins drop any link row whose product_id has no products_table row, or whose
     * my_idea_name_id has no idea-name row. Rows are sorted by idea timestamp, newest first, and
     * then by link timestamp within an idea. For example, with idea A at time 200 and idea B at
     * time 100, all of A's products come before B's, whatever the products' own timestamps. Each
     * alias must match a MyProductsCustomObject property so the row can be mapped.
     */
    @Query("SELECT products_table.productId AS productId, products_table.brand AS brand, products_table.productType AS productType, products_table.packshotFilepath AS packshotFilepath, products_table.name AS name, products_table.packshots AS packshots, products_table.displayCollections AS displayCollections, products_table.displayProductType AS displayProductType, products_table.category_id AS categoryId, products_table.id AS productsId, products_table.category_name AS categoryName, products_table.rank AS rank, products_table.category_rank AS categoryRank, my_idea_name_table.idea_name AS ideaName FROM my_idea_product_table INNER JOIN products_table ON my_idea_product_table.product_id = products_table.productId INNER JOIN my_idea_name_table ON my_idea_product_table.my_idea_name_id = my_idea_name_table.id ORDER BY my_idea_name_table.time_stamp DESC, my_idea_product_table.time_stamp DESC")
    Maybe<List<MyProductsCustomObject>> getMyAllProducts();

    /**
     * Uses the same joins and ordering, but keeps only link rows with the given colour uid. A null
     * argument is compared with NULL in SQL, which is never true, so the result is then an empty
     * list.
     */
    @Query("SELECT products_table.productId AS productId, products_table.brand AS brand, products_table.productType AS productType, products_table.packshotFilepath AS packshotFilepath, products_table.name AS name, products_table.packshots AS packshots, products_table.displayCollections AS displayCollections, products_table.displayProductType AS displayProductType, products_table.category_id AS categoryId, products_table.id AS productsId, products_table.category_name AS categoryName, products_table.rank AS rank, products_table.category_rank AS categoryRank, my_idea_name_table.idea_name AS ideaName FROM my_idea_product_table INNER JOIN products_table ON my_idea_product_table.product_id = products_table.productId INNER JOIN my_idea_name_table ON my_idea_product_table.my_idea_name_id = my_idea_name_table.id WHERE my_idea_product_table.colour_uid = :colorUid ORDER BY my_idea_name_table.time_stamp DESC, my_idea_product_table.time_stamp DESC")
    Maybe<List<MyProductsCustomObject>> getMyAllProductsForSelectedColor(String colorUid);
}
