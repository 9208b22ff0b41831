/*
 * Gson-mapped holder for a single string under the JSON key message.
 */
package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsLetterResponseData {
    @SerializedName("message")
    @Expose
    public String message;

}
