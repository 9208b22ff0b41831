/*
 * Gson mapping of one retailer entry: display data such as name, logo and group, a price as text
 * with a currency and its symbol, stock details, a purchase link, and sorting and tracking values.
 * Each field is bound to a JSON key by @SerializedName, and the keys mix camelCase
 * (currencySymbol) and snake_case (market_focus), so the annotation, not the field name, must
 * match the reply. Fields are private and reached only through plain getters and setters.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Retailer {

    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("currencySymbol")
    private String currencySymbol;
    @Expose
    @SerializedName("group")
    private String group;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("logo")
    private String logo;
    @Expose
    @SerializedName("market_focus")
    private String marketFocus;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("partner")
    private String partner;
    @Expose
    @SerializedName("partner_details")
    private String partnerDetails;
    /**
     * Kept as the raw string from the reply, so any arithmetic or sorting by price needs parsing
     * first, and this class does no parsing or format check.
     */
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("purchase_link")
    private String purchaseLink;
    /**
     * The date is kept as unparsed text; no format is enforced here.
     */
    @Expose
    @SerializedName("source_date")
    private String sourceDate;
    /**
     * Boxed Boolean and Integer, so stock_info and stock_qty may each be null when missing;
     * unboxing a null in a condition or in arithmetic throws NullPointerException.
     */
    @Expose
    @SerializedName("stock_info")
    private Boolean stockInfo;
    @Expose
    @SerializedName("stock_qty")
    private Integer stockQty;
    /**
     * Boxed, so comparing two retailers on it must handle a null value from a reply that omits the
     * key.
     */
    @Expose
    @SerializedName("suggested_sorting")
    private Integer suggestedSorting;
    @Expose
    @SerializedName("tracking")
    private Boolean tracking;

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getGroup() {
        return group;
    }

    public Integer getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getMarketFocus() {
        return marketFocus;
    }

    public String getName() {
        return name;
    }

    public String getPartner() {
        return partner;
    }

    public String getPartnerDetails() {
        return partnerDetails;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchaseLink() {
        return purchaseLink;
    }

    public String getSourceDate() {
        return sourceDate;
    }

    public Boolean getStockInfo() {
        return stockInfo;
    }

    public Integer getStockQty() {
        return stockQty;
    }

    public Integer getSuggestedSorting() {
        return suggestedSorting;
    }

    public Boolean getTracking() {
        return tracking;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMarketFocus(String marketFocus) {
        this.marketFocus = marketFocus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPartnerDetails(String partnerDetails) {
        this.partnerDetails = partnerDetails;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPurchaseLink(String purchaseLink) {
        this.purchaseLink = purchaseLink;
    }

    public void setSourceDate(String sourceDate) {
        this.sourceDate = sourceDate;
    }

    public void setStockInfo(Boolean stockInfo) {
        this.stockInfo = stockInfo;
    }

    public void setStockQty(Integer stockQty) {
        this.stockQty = stockQty;
    }

    public void setSuggestedSorting(Integer suggestedSorting) {
        this.suggestedSorting = suggestedSorting;
    }

    public void setTracking(Boolean tracking) {
        this.tracking = tracking;
    }

}
