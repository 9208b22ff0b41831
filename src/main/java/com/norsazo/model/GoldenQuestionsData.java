/*
 * Top-level form record holding metadata strings, a form version and a list of
 * GoldenQuestionsCategoryData categories, each holding its own option items.
 */
package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/***
 * Model for golden questions form data.
 ****/
public class GoldenQuestionsData {
    @SerializedName("createdDate")
    public String createdDate;
    @SerializedName("modifiedDate")
    public String modifiedDate;
    @SerializedName("_id")
    public String id;
    @SerializedName("surveyId")
    public String surveyId;
    @SerializedName("formName")
    @Expose
    public String formName;
    @SerializedName("formVersion")
    @Expose
    public int formVersion;
    @SerializedName("userId")
    @Expose
    public String userId;
    @SerializedName("language")
    @Expose
    public String language;
    @SerializedName("siteCode")
    @Expose
    public String siteCode;
    @SerializedName("formData")
    @Expose
    public List<GoldenQuestionsCategoryData> formData;
    @SerializedName("emailId")
    @Expose
    public String emailId;
}
