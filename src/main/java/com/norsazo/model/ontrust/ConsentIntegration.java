/*
 * Holds two text values, ConsentApi and RequestInformation, with plain accessors; the setters
 * assign without this., relying on each parameter differing from its capitalized field in case.
 */
package com.norsazo.model.ontrust;

public class ConsentIntegration {
    private String ConsentApi;
    private String RequestInformation;

    public String getConsentApi() {
        return ConsentApi;
    }

    public String getRequestInformation() {
        return RequestInformation;
    }

    public void setConsentApi(String consentApi) {
        ConsentApi = consentApi;
    }

    public void setRequestInformation(String requestInformation) {
        RequestInformation = requestInformation;
    }
}
