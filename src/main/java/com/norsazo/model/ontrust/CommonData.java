/*
 * Holds a block of styling and display settings: colors, custom CSS text, a logo, a cookie domain,
 * group ids and a static content location as strings, plus a set of boolean switches for what the
 * banner and cookie list show. It is a plain data holder with no logic; every field is private and
 * has one getter and one setter, and nothing is checked or converted on the way in or out. Culture
 * holds one instance of it next to a DomainData.
 */
package com.norsazo.model.ontrust;

/**
 * Field names start with a capital letter, unlike the usual Java style; a reflection-based JSON
 * mapper that uses field names as keys, such as Gson by default, would therefore expect
 * capitalized keys, so renaming a field can silently stop it from being filled.
 */
public class CommonData {

    /**
     * Color values are plain strings; no format is checked, so whatever text is stored is what any
     * consumer gets back.
     */
    private String BackgroundColor;
    /**
     * Custom CSS is stored verbatim, with no parsing or length limit in this class.
     */
    private String BannerCustomCSS;
    private String ButtonColor;
    private String ButtonTextColor;
    /**
     * The CSS fields differ in spelling: BannerCustomCSS and PCCustomCSS end in upper-case CSS
     * while CookieListCustomCss ends in Css, and each getter and setter copies its own field's
     * spelling exactly.
     */
    private String CookieListCustomCss;
    private String CookieListGroupNameColor;
    private String CookieListPrimaryColor;
    private String CookieListTableHeaderColor;
    private String CookieListTitleColor;
    private String IabThirdPartyCookieUrl;
    /**
     * The layout choice is text, not a boolean, so any test of it compares strings.
     */
    private String LegacyBannerLayout;
    /**
     * The cookie domain is text; nothing here checks that it is a valid host name.
     */
    private String OptanonCookieDomain;
    /**
     * The four group id fields are strings, so ids are matched as text rather than as numbers, and
     * two of them may hold the same value since nothing here enforces uniqueness.
     */
    private String OptanonGroupIdFunctionalityCookies;
    private String OptanonGroupIdPerformanceCookies;
    private String OptanonGroupIdSocialCookies;
    private String OptanonGroupIdTargetingCookies;
    /**
     * These two hide settings are text, unlike the boolean Show fields below, so code that tests
     * them must compare strings, and an unset one is null rather than false.
     */
    private String OptanonHideAcceptButton;
    private String OptanonHideCookieSettingButton;
    private String OptanonLogo;
    private String OptanonStaticContentLocation;
    private String OptanonStyle;
    private String PCCustomCSS;
    /**
     * The Pc-prefixed fields form a second color set alongside the unprefixed BackgroundColor,
     * ButtonColor, ButtonTextColor and TextColor; the two sets are independent, and setting one
     * never changes the other.
     */
    private String PcBackgroundColor;
    private String PcButtonColor;
    private String PcButtonTextColor;
    private String PcMenuColor;
    private String PcMenuHighLightColor;
    private String PcTextColor;
    private String TextColor;

    /**
     * Boolean switches are primitives, so a newly built instance, or one whose value was never
     * set, reads false rather than null.
     */
    private boolean AllowHostOptOut;
    private boolean PCShowCookieCategory;
    private boolean PCShowCookieDescription;
    private boolean PCShowCookieDuration;
    private boolean PCShowCookieHost;
    private boolean PCShowCookieType;
    private boolean ShowBannerAcceptButton;
    private boolean ShowBannerCookieSettings;
    private boolean ShowCookieList;
    private boolean ShowSubGroupCookies;
    private boolean UseRTL;

    /**
     * Getters return the stored reference or value directly, with no defaulting, so an unset
     * string comes back as null.
     */
    public String getBackgroundColor() {
        return BackgroundColor;
    }
    public String getBannerCustomCSS() {
        return BannerCustomCSS;
    }
    public String getButtonColor() {
        return ButtonColor;
    }
    public String getButtonTextColor() {
        return ButtonTextColor;
    }
    public String getCookieListCustomCss() {
        return CookieListCustomCss;
    }
    public String getCookieListGroupNameColor() {
        return CookieListGroupNameColor;
    }
    public String getCookieListPrimaryColor() {
        return CookieListPrimaryColor;
    }
    public String getCookieListTableHeaderColor() {
        return CookieListTableHeaderColor;
    }
    public String getCookieListTitleColor() {
        return CookieListTitleColor;
    }
    public String getIabThirdPartyCookieUrl() {
        return IabThirdPartyCookieUrl;
    }
    public String getLegacyBannerLayout() {
        return LegacyBannerLayout;
    }
    public String getOptanonCookieDomain() {
        return OptanonCookieDomain;
    }
    public String getOptanonGroupIdFunctionalityCookies() {
        return OptanonGroupIdFunctionalityCookies;
    }
    public String getOptanonGroupIdPerformanceCookies() {
        return OptanonGroupIdPerformanceCookies;
    }
    public String getOptanonGroupIdSocialCookies() {
        return OptanonGroupIdSocialCookies;
    }
    public String getOptanonGroupIdTargetingCookies() {
        return OptanonGroupIdTargetingCookies;
    }
    public String getOptanonHideAcceptButton() {
        return OptanonHideAcceptButton;
    }
    public String getOptanonHideCookieSettingButton() {
        return OptanonHideCookieSettingButton;
    }
    public String getOptanonLogo() {
        return OptanonLogo;
    }
    public String getOptanonStaticContentLocation() {
        return OptanonStaticContentLocation;
    }
    public String getOptanonStyle() {
        return OptanonStyle;
    }
    public String getPCCustomCSS() {
        return PCCustomCSS;
    }
    public String getPcBackgroundColor() {
        return PcBackgroundColor;
    }
    public String getPcButtonColor() {
        return PcButtonColor;
    }
    public String getPcButtonTextColor() {
        return PcButtonTextColor;
    }
    public String getPcMenuColor() {
        return PcMenuColor;
    }
    public String getPcMenuHighLightColor() {
        return PcMenuHighLightColor;
    }
    public String getPcTextColor() {
        return PcTextColor;
    }
    public String getTextColor() {
        return TextColor;
    }
    /**
     * Boolean getters here are named getX, while Domain uses isX; code or tools that locate
     * accessors by name must follow each class's own form.
     */
    public boolean getAllowHostOptOut() {
        return AllowHostOptOut;
    }
    public boolean getPCShowCookieCategory() {
        return PCShowCookieCategory;
    }
    public boolean getPCShowCookieDescription() {
        return PCShowCookieDescription;
    }
    public boolean getPCShowCookieDuration() {
        return PCShowCookieDuration;
    }
    public boolean getPCShowCookieHost() {
        return PCShowCookieHost;
    }
    public boolean getPCShowCookieType() {
        return PCShowCookieType;
    }
    public boolean getShowBannerAcceptButton() {
        return ShowBannerAcceptButton;
    }
    public boolean getShowBannerCookieSettings() {
        return ShowBannerCookieSettings;
    }
    public boolean getShowCookieList() {
        return ShowCookieList;
    }
    public boolean getShowSubGroupCookies() {
        return ShowSubGroupCookies;
    }
    public boolean getUseRTL() {
        return UseRTL;
    }

    /**
     * Each setter assigns without this. and relies on the parameter name differing from the field
     * in case, e.g. allowHostOptOut against AllowHostOptOut; a parameter renamed to the exact
     * field name would shadow the field and make the line assign the parameter to itself, leaving
     * the field unchanged.
     */
    public void setAllowHostOptOut(boolean allowHostOptOut) {
        AllowHostOptOut = allowHostOptOut;
    }
    public void setBackgroundColor(String backgroundColor) {
        BackgroundColor = backgroundColor;
    }
    public void setBannerCustomCSS(String bannerCustomCSS) {
        BannerCustomCSS = bannerCustomCSS;
    }
    public void setButtonColor(String buttonColor) {
        ButtonColor = buttonColor;
    }
    public void setButtonTextColor(String buttonTextColor) {
        ButtonTextColor = buttonTextColor;
    }
    public void setCookieListCustomCss(String cookieListCustomCss) {
        CookieListCustomCss = cookieListCustomCss;
    }
    public void setCookieListGroupNameColor(String cookieListGroupNameColor) {
        CookieListGroupNameColor = cookieListGroupNameColor;
    }
    public void setCookieListPrimaryColor(String cookieListPrimaryColor) {
        CookieListPrimaryColor = cookieListPrimaryColor;
    }
    public void setCookieListTableHeaderColor(String cookieListTableHeaderColor) {
        CookieListTableHeaderColor = cookieListTableHeaderColor;
    }
    public void setCookieListTitleColor(String cookieListTitleColor) {
        CookieListTitleColor = cookieListTitleColor;
    }
    public void setIabThirdPartyCookieUrl(String iabThirdPartyCookieUrl) {
        IabThirdPartyCookieUrl = iabThirdPartyCookieUrl;
    }
    public void setLegacyBannerLayout(String legacyBannerLayout) {
        LegacyBannerLayout = legacyBannerLayout;
    }
    public void setOptanonCookieDomain(String optanonCookieDomain) {
        OptanonCookieDomain = optanonCookieDomain;
    }
    public void setOptanonGroupIdFunctionalityCookies(String optanonGroupIdFunctionalityCookies) {
        OptanonGroupIdFunctionalityCookies = optanonGroupIdFunctionalityCookies;
    }
    public void setOptanonGroupIdPerformanceCookies(String optanonGroupIdPerformanceCookies) {
        OptanonGroupIdPerformanceCookies = optanonGroupIdPerformanceCookies;
    }
    public void setOptanonGroupIdSocialCookies(String optanonGroupIdSocialCookies) {
        OptanonGroupIdSocialCookies = optanonGroupIdSocialCookies;
    }
    public void setOptanonGroupIdTargetingCookies(String optanonGroupIdTargetingCookies) {
        OptanonGroupIdTargetingCookies = optanonGroupIdTargetingCookies;
    }
    public void setOptanonHideAcceptButton(String optanonHideAcceptButton) {
        OptanonHideAcceptButton = optanonHideAcceptButton;
    }
    public void setOptanonHideCookieSettingButton(String optanonHideCookieSettingButton) {
        OptanonHideCookieSettingButton = optanonHideCookieSettingButton;
    }
    public void setOptanonLogo(String optanonLogo) {
        OptanonLogo = optanonLogo;
    }
    public void setOptanonStaticContentLocation(String optanonStaticContentLocation) {
        OptanonStaticContentLocation = optanonStaticContentLocation;
    }
    public void setOptanonStyle(String optanonStyle) {
        OptanonStyle = optanonStyle;
    }
    /**
     * The parameter here is pcCustomCss, not a lower-cased copy of PCCustomCSS, yet any spelling
     * other than PCCustomCSS itself keeps the assignment reaching the field.
     */
    public void setPCCustomCSS(String pcCustomCss) {
        PCCustomCSS = pcCustomCss;
    }
    public void setPCShowCookieCategory(boolean pcShowCookieCategory) {
        PCShowCookieCategory = pcShowCookieCategory;
    }
    public void setPCShowCookieDescription(boolean pcShowCookieDescription) {
        PCShowCookieDescription = pcShowCookieDescription;
    }
    public void setPCShowCookieDuration(boolean pcShowCookieDuration) {
        PCShowCookieDuration = pcShowCookieDuration;
    }
    public void setPCShowCookieHost(boolean pcShowCookieHost) {
        PCShowCookieHost = pcShowCookieHost;
    }
    public void setPCShowCookieType(boolean pcShowCookieType) {
        PCShowCookieType = pcShowCookieType;
    }
    public void setPcBackgroundColor(String pcBackgroundColor) {
        PcBackgroundColor = pcBackgroundColor;
    }
    public void setPcButtonColor(String pcButtonColor) {
        PcButtonColor = pcButtonColor;
    }
    public void setPcButtonTextColor(String pcButtonTextColor) {
        PcButtonTextColor = pcButtonTextColor;
    }
    public void setPcMenuColor(String pcMenuColor) {
        PcMenuColor = pcMenuColor;
    }
    public void setPcMenuHighLightColor(String pcMenuHighLightColor) {
        PcMenuHighLightColor = pcMenuHighLightColor;
    }
    public void setPcTextColor(String pcTextColor) {
        PcTextColor = pcTextColor;
    }
    public void setShowBannerAcceptButton(boolean showBannerAcceptButton) {
        ShowBannerAcceptButton = showBannerAcceptButton;
    }
    public void setShowBannerCookieSettings(boolean showBannerCookieSettings) {
        ShowBannerCookieSettings = showBannerCookieSettings;
    }
    public void setShowCookieList(boolean showCookieList) {
        ShowCookieList = showCookieList;
    }
    public void setShowSubGroupCookies(boolean showSubGroupCookies) {
        ShowSubGroupCookies = showSubGroupCookies;
    }
    public void setTextColor(String textColor) {
        TextColor = textColor;
    }
    /**
     * Like every setter here, this stores the value as given; nothing ties UseRTL to any other
     * field.
     */
    public void setUseRTL(boolean useRtl) {
        UseRTL = useRtl;
    }
}
