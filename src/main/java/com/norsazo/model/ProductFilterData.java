/*
 * Keeps the state of a product filter screen: the enabled filter names, the full option list for
 * each filter, the one value selected per filter, and the options still found among the current
 * filtered products. initialize must run first, because the setters and the active-option update
 * accept only names registered in allFilterNames. setFilteredProducts replaces the product list
 * and recomputes the active options from it. Selections change through changeSelectedStatus,
 * removeFromSelected or setAllSelectedFilters.
 */
package com.norsazo.model;

import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.SurfaceUsage;
import com.norsazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductFilterData {
    /**
     * Filter keys. initialize never registers POSITIONS or BRAND_NAME, and the other six are the
     * keys that updateActiveFilterParams fills.
     */
    public static final String BRAND_NAME = "brandName";
    public static final String POSITIONS = "positions";
    public static final String SURFACES = "surfaces";
    public static final String SHEEN = "sheen";
    public static final String SUB_CATEGORY = "subcategory";
    public static final String ROOM_TYPES = "roomTypes";
    public static final String LOCATION = "location";
    public static final String PRODUCT_TYPE = "productType";

    /**
     * Registered filter names in the order they were given; this order drives getAllFilterParams.
     */
    private List<String> allFilterNames = new ArrayList<>();
    private Map<String, List<String>> allFilterParams = new LinkedHashMap<>();
    /**
     * Holds at most one value per filter name, because each put replaces the previous value.
     */
    private Map<String, String> selectedFilterParams = new LinkedHashMap<>();
    /**
     * For each filter name, the distinct values found in filteredProducts.
     */
    private Map<String, List<String>> activeFilterParams = new LinkedHashMap<>();
    private List<Products> filteredProducts = new ArrayList<>();

    /**
     * Loops over a copy of the keys so that entries can be removed during the loop without a
     * ConcurrentModificationException. Values are matched ignoring case, and every key whose value
     * matches is removed. The same map passed in is changed and returned.
     */
    public static Map<String, String> findAndRemoveFromSelected(Map<String, String> selectedFilterParams, String value) {
        for (String key : new ArrayList<>(selectedFilterParams.keySet())) {
            String selectedValue = selectedFilterParams.get(key);
            if (selectedValue != null && selectedValue.equalsIgnoreCase(value)) {
                selectedFilterParams.remove(key);
            }
        }
        return selectedFilterParams;
    }

    private void setSelectedFilterParam(String filterName, String value) {
        // Unregistered names and null or empty values are ignored.
        if (allFilterNames.contains(filterName) && value != null && !value.isEmpty()) {
            selectedFilterParams.put(filterName, value);
        }
    }

    private void updateActiveFilterParams() {
        // The sets remove repeated values across products. HashSet order is unspecified, so the
        // lists built from them have no stable order.
        Set<String> roomTypesSet = new HashSet<>();
        HashSet<String> surfacesSet = new HashSet<>();
        HashSet<String> sheensSet = new HashSet<>();
        HashSet<String> subCategoriesSet = new HashSet<>();
        HashSet<String> locationsSet = new HashSet<>();
        HashSet<String> productTypesSet = new HashSet<>();
        for (Products product : filteredProducts) {
            List<String> roomTypes = product.getRoomTypes();
            roomTypesSet.addAll(roomTypes);

            for (SurfaceUsage surfaceUsage : product.getSurfaceUsageList()) {
                surfacesSet.add(surfaceUsage.getType());
            }
            sheensSet.add(product.getSheen());
            subCategoriesSet.add(product.getSubcategory());
            locationsSet.add(product.getInteriorOrExterior());
            productTypesSet.add(product.getDisplayProductType());
        }

        // Only filter names registered by initialize receive a list; values for any other name are
        // dropped.
        updateActiveFiltersIfFilterNameExists(ROOM_TYPES, new ArrayList<>(roomTypesSet));
        updateActiveFiltersIfFilterNameExists(SURFACES, new ArrayList<>(surfacesSet));
        updateActiveFiltersIfFilterNameExists(SHEEN, new ArrayList<>(sheensSet));
        updateActiveFiltersIfFilterNameExists(SUB_CATEGORY, new ArrayList<>(subCategoriesSet));
        updateActiveFiltersIfFilterNameExists(LOCATION, new ArrayList<>(locationsSet));
        updateActiveFiltersIfFilterNameExists(PRODUCT_TYPE, new ArrayList<>(productTypesSet));
    }

    private void updateActiveFiltersIfFilterNameExists(String filterName, List<String> filterValues) {
        if (allFilterNames.contains(filterName)) {
            activeFilterParams.put(filterName, filterValues);
        }
    }

    /**
     * Works as a toggle keyed by filterOption. If the selected value already equals filterName
     * (ignoring case), the selection is removed; otherwise filterName becomes the selection and
     * replaces any earlier value.
     */
    public void changeSelectedStatus(String filterOption, String filterName) {
        if (isFilterParamSelected(filterOption, filterName)) {
            removeFromSelected(filterOption);
        } else {
            setSelectedFilterParam(filterOption, filterName);
        }
    }

    /**
     * Resets the registered names and option lists but keeps selections and products.
     * clearAllSelected and clearProducts reset those two separately.
     */
    public void clear() {
        allFilterParams.clear();
        activeFilterParams.clear();
        allFilterNames.clear();
    }

    public void clearAllSelected() {
        selectedFilterParams.clear();
    }

    public void clearProducts() {
        filteredProducts.clear();
    }

    /**
     * Returns null for a filter that has no active list.
     */
    public List<String> getActiveFilterParams(String filterName) {
        return activeFilterParams.get(filterName);
    }

    /**
     * Builds a new map in allFilterNames order and skips names with no stored options, so the
     * result follows registration order rather than insertion order.
     */
    public Map<String, List<String>> getAllFilterParams() {
        Map<String, List<String>> orderedList = new LinkedHashMap<>();
        for (String filterName : allFilterNames) {
            if (allFilterParams.get(filterName) != null) {
                orderedList.put(filterName, allFilterParams.get(filterName));
            }
        }
        return orderedList;
    }

    /**
     * Returns the live list, not a copy. Changes made through it do not trigger
     * updateActiveFilterParams.
     */
    public List<Products> getFilteredProducts() {
        return filteredProducts;
    }

    public Map<String, String> getSelectedFilterParams() {
        return selectedFilterParams;
    }

    /**
     * Clears earlier filter state first. Names that are null, empty, or equal to positions or
     * brandName (ignoring case) are not registered.
     */
    public void initialize(List<ProductFilter> productFilters) {
        clear();
        for (ProductFilter productFilter : productFilters) {
            String filterName = productFilter.getFilterName();
            if (filterName != null && !filterName.isEmpty() && !filterName.equalsIgnoreCase(POSITIONS) && !filterName.equalsIgnoreCase(BRAND_NAME)) {
                allFilterNames.add(filterName);
            }
        }
    }

    /**
     * Finds the active list by filterOption and checks that it contains filterName exactly. This
     * check is case-sensitive, unlike isFilterParamSelected, which ignores case.
     */
    public boolean isFilterParamActive(String filterOption, String filterName) {
        List<String> activeParams = getActiveFilterParams(filterOption);
        return activeParams != null && activeParams.contains(filterName);
    }

    public boolean isFilterParamSelected(String filterOption, String filterName) {
        String selectedValue = selectedFilterParams.get(filterOption);
        return selectedValue != null && selectedValue.equalsIgnoreCase(filterName);
    }

    public void removeFromSelected(String filterName) {
        selectedFilterParams.remove(filterName);
    }

    /**
     * An option list is stored only for a registered filter and only when it is non-empty.
     * Otherwise any earlier list for that filter stays in place.
     */
    public void setAllFilterParams(String filterOption, List<String> filterNames) {
        if (allFilterNames.contains(filterOption) && !AppUtils.isCollectionNullOrEmpty(filterNames))
            allFilterParams.put(filterOption, filterNames);
    }

    public void setAllSelectedFilters(Map<String, String> filterOptionsMap) {
        if (filterOptionsMap == null) return;
        // Copies the map, so later changes to the caller's map do not reach the selection. A null
        // argument keeps the current selection. Keys here skip the registration check.
        selectedFilterParams = new LinkedHashMap<>(filterOptionsMap);
    }

    public void setFilteredProducts(List<Products> filteredProducts) {
        // Keeps a reference to the caller's list, then rebuilds the active options from it.
        this.filteredProducts = filteredProducts;
        updateActiveFilterParams();
    }
}
