/*
 * Describes one store as Gson reads it from JSON. The annotated fields map snake_case keys to
 * contact, address and location values, plus lists of brands, attributes and hours. Four boxed
 * trigonometric fields and a key id sit beside them: the Double fields stay null and the id stays
 * 0 until setters run or the JSON supplies them. Getters and setters are plain field access, and
 * the list getters hand out the stored list itself rather than a copy.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Store {


    @SerializedName("store_id")
    @Expose
    private String storeId;

    @SerializedName("company_name")
    @Expose
    private String companyName;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * Stored as float, so coordinates read from JSON keep about seven significant digits, and a
     * missing key leaves 0.
     */
    @SerializedName("latitude")
    @Expose
    private float latitude;

    @SerializedName("longitude")
    @Expose
    private float longitude;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("address_addition")
    @Expose
    private String addressAddition;

    @SerializedName("zipcode")
    @Expose
    private String zipcode;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("district")
    @Expose
    private String district;

    @SerializedName("region")
    @Expose
    private String region;

    @SerializedName("email_address")
    @Expose
    private String emailAddress;

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("website_url")
    @Expose
    private String websiteUrl;

    /**
     * The lists start empty, and Gson runs the no-argument constructor, so a key absent from the
     * JSON leaves the empty list in place rather than null.
     */
    @SerializedName("brands")
    @Expose
    private List<String> brands = new ArrayList<String>();

    @SerializedName("attributes")
    @Expose
    private List<String> attributes = new ArrayList<String>();

    @SerializedName("hours")
    @Expose
    private List<String> hours = new ArrayList<String>();


    @Expose
    private Double cosLatitude;

    @Expose
    private Double sinLatitude;

    @Expose
    private Double cosLongitude;

    @Expose
    private Double sinLongitude;

    private int storesPrimaryKeyId;

    public String getAddress() {
        return address;
    }

    public String getAddressAddition() {
        return addressAddition;
    }

    /**
     * Returns the stored list itself, so callers that add to it change this Store.
     */
    public List<String> getAttributes() {
        return attributes;
    }

    public List<String> getBrands() {
        return brands;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Returns null unless the JSON had cosLatitude or setCosLatitude ran, and unboxing a null
     * result into a double throws NullPointerException.
     */
    public Double getCosLatitude() {
        return cosLatitude;
    }

    public Double getCosLongitude() {
        return cosLongitude;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public List<String> getHours() {
        return hours;
    }

    /**
     * Widening this to the double that LatLongModel takes keeps the float's value but cannot
     * restore precision lost when it was stored.
     */
    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion() {
        return region;
    }

    public Double getSinLatitude() {
        return sinLatitude;
    }

    public Double getSinLongitude() {
        return sinLongitude;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * Returns 0 until setStoresPrimaryKeyId runs, since the field is primitive and unmapped.
     */
    public int getStoresPrimaryKeyId() {
        return storesPrimaryKeyId;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressAddition(String addressAddition) {
        this.addressAddition = addressAddition;
    }

    /**
     * Replaces the list reference, so passing null makes getAttributes return null instead of the
     * empty-list default.
     */
    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCosLatitude(Double cosLatitude) {
        this.cosLatitude = cosLatitude;
    }

    public void setCosLongitude(Double cosLongitude) {
        this.cosLongitude = cosLongitude;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setHours(List<String> hours) {
        this.hours = hours;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSinLatitude(Double sinLatitude) {
        this.sinLatitude = sinLatitude;
    }

    public void setSinLongitude(Double sinLongitude) {
        this.sinLongitude = sinLongitude;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoresPrimaryKeyId(int storesPrimaryKeyId) {
        this.storesPrimaryKeyId = storesPrimaryKeyId;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

}
