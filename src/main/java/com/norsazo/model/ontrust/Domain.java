/*
 * Holds settings for one domain: a ConsentIntegration, an IabData object, a list of RuleSet
 * entries, several strings and five boolean switches. It has no logic; only RuleSet starts
 * non-null, as an empty list, while the other object and string fields start null and the booleans
 * start false.
 */
package com.norsazo.model.ontrust;

public class Domain {
    /**
     * The three public fields may also be set directly, bypassing the setters.
     */
    public ConsentIntegration ConsentIntegrationObject;
    public IabData IabData;
    /**
     * The field shares its element type's name; inside <RuleSet> the name is a type, and elsewhere
     * in expressions it means this field. getRuleSet returns this same list, so adding to the
     * result changes this object, and the list can turn null only through setRuleSet(null) or a
     * direct assignment, since the field is public.
     */
    public java.util.ArrayList<RuleSet> RuleSet= new java.util.ArrayList<RuleSet>();

    private String GeolocationUrl;
    private String OptanonDataJSON;
    private String ScriptType;
    /**
     * The version is kept as text, so comparing it as a string orders "10" before "9".
     */
    private String Version;
    private boolean CookieSPAEnabled;
    private boolean MobileSDK;
    private boolean SkipGeolocation;
    private boolean UseSDKRefactor;
    private boolean UseV2;

    public ConsentIntegration getConsentIntegrationObject() {
        return ConsentIntegrationObject;
    }

    public String getGeolocationUrl() {
        return GeolocationUrl;
    }

    public IabData getIabData() {
        return IabData;
    }

    public String getOptanonDataJSON() {
        return OptanonDataJSON;
    }

    public java.util.ArrayList<RuleSet> getRuleSet() {
        return RuleSet;
    }

    public String getScriptType() {
        return ScriptType;
    }

    public String getVersion() {
        return Version;
    }

    public boolean isCookieSPAEnabled() {
        return CookieSPAEnabled;
    }

    public boolean isMobileSDK() {
        return MobileSDK;
    }

    public boolean isSkipGeolocation() {
        return SkipGeolocation;
    }

    public boolean isUseSDKRefactor() {
        return UseSDKRefactor;
    }

    public boolean isUseV2() {
        return UseV2;
    }

    public void setConsentIntegrationObject(ConsentIntegration consentIntegrationObject) {
        ConsentIntegrationObject = consentIntegrationObject;
    }

    public void setCookieSPAEnabled(boolean cookieSPAEnabled) {
        CookieSPAEnabled = cookieSPAEnabled;
    }

    public void setGeolocationUrl(String geolocationUrl) {
        GeolocationUrl = geolocationUrl;
    }

    public void setIabData(IabData iabData) {
        IabData = iabData;
    }

    public void setMobileSDK(boolean mobileSDK) {
        MobileSDK = mobileSDK;
    }

    public void setOptanonDataJSON(String optanonDataJSON) {
        OptanonDataJSON = optanonDataJSON;
    }

    public void setRuleSet(java.util.ArrayList<RuleSet> ruleSet) {
        RuleSet = ruleSet;
    }

    public void setScriptType(String scriptType) {
        ScriptType = scriptType;
    }

    public void setSkipGeolocation(boolean skipGeolocation) {
        SkipGeolocation = skipGeolocation;
    }

    public void setUseSDKRefactor(boolean useSDKRefactor) {
        UseSDKRefactor = useSDKRefactor;
    }

    public void setUseV2(boolean useV2) {
        UseV2 = useV2;
    }

    public void setVersion(String version) {
        Version = version;
    }
}
