/*
 * Stores a large set of named text values, boolean flags, two lists and a Language object, and has
 * no behaviour beyond reading and writing them. Each private field has a get or is method that
 * returns the stored value or reference unchanged, and a set method that overwrites it with no
 * checks. The three public fields (Groups, Vendors, LanguageObject) can also be read and written
 * directly. Unset strings and the Language object stay null and unset booleans stay false. Groups
 * and Vendors start as empty lists, so their getters return a list until a setter replaces it.
 */
package com.norsazo.model.ontrust;

import java.util.ArrayList;

/**
 * No constructor is declared, so the implicit no-argument one yields an instance with every field
 * at its default; callers fill it afterwards through the setters or the public fields, in any
 * order, since no field depends on another.
 */
public class DomainData {


    /**
     * Text fields like this one start as null and stay null until their setter runs; nothing in
     * the class supplies a fallback, so code reading getAboutCookiesText and the other string
     * getters has to handle null.
     */
    private String AboutCookiesText;

    private String AboutLink;

    private String AboutText;

    /**
     * Boolean flags default to false when never set, so an instance that was never configured
     * reports every option as off through its is-methods.
     */
    private boolean AcceptAllCookies;

    private String ActiveText;

    private boolean AddLinksToCookiepedia;

    private String AlertAllowCookiesText;

    private String AlertCloseText;

    private String AlertLayout;

    private String AlertMoreInfoText;

    private String AlertNoticeText;

    private String AllowAllText;

    private String AlwaysActiveText;

    private String BannerCloseButtonText;

    private String BannerFeatureDescription;

    private String BannerFeatureTitle;

    private String BannerIABPartnersLink;

    private String BannerInformationDescription;

    private String BannerInformationTitle;

    /**
     * Kept as a free-form string; no set of allowed values is checked, so any text, including an
     * empty string, passes through setBannerPosition and back out of getBannerPosition unchanged.
     */
    private String BannerPosition;

    private String BannerPurposeDescription;

    private String BannerPurposeTitle;

    private String BannerRejectAllButtonText;

    private boolean BannerSettingsButtonDisplayLink;

    /**
     * This flag and the BannerRejectAllButtonText label are stored separately; the label is kept
     * and returned even while this flag is false.
     */
    private boolean BannerShowRejectAllButton;

    private String BannerTitle;

    private String CategoriesText;

    /**
     * Center, CenterRounded, Flat, FloatingFlat, FloatingRounded, FloatingRoundedCorner,
     * FloatingRoundedIcon, List, Panel, Popup and Tab are independent booleans; nothing here stops
     * several from being true at once, so code that needs a single layout must choose among them
     * itself.
     */
    private boolean Center;

    private boolean CenterRounded;

    /**
     * Independent of AcceptAllCookies and the other accept flags; no setter changes one flag in
     * response to another.
     */
    private boolean CloseShouldAcceptAllCookies;

    private String CloseText;

    private String ConfirmText;

    /**
     * Stored as a plain string and never interpreted in this class.
     */
    private String ConsentModel;

    private String CookieListDescription;

    /**
     * CookieListEnabled and HideToolbarCookieList are separate flags that can be set in any
     * combination; neither setter adjusts the other.
     */
    private boolean CookieListEnabled;

    private String CookieListTitle;

    private String CookieSettingButtonText;

    private String CookiesText;

    private String CookiesUsedText;

    /**
     * Held and returned as an opaque string; this class never parses, checks or runs its contents.
     */
    private String CustomJs;

    private boolean Flat;

    private boolean FloatingFlat;

    private boolean FloatingRounded;

    private boolean FloatingRoundedCorner;

    private boolean FloatingRoundedIcon;

    private String FooterDescriptionText;

    /**
     * Public and initialised to an empty list, so getGroups returns a non-null list unless
     * setGroups is given null; the field shares its name with its element type, and the accessors
     * spell that type with its full package name.
     */
    public ArrayList<Groups> Groups = new ArrayList<Groups>();

    private boolean ForceConsent;

    private boolean HasScriptArchive;

    private boolean HideToolbarCookieList;

    private String IabType;

    private String InactiveText;

    /**
     * This and the next five Is-prefixed flags have accessors that drop the prefix
     * (isConsentIntegration with setConsentIntegration, isDntEnable with setDntEnable, and so on),
     * so search for the shortened name when tracing where each is used.
     */
    private boolean IsConsentIntegration;

    private boolean IsConsentLoggingEnabled;

    private boolean IsDntEnable;

    private boolean IsIabEnabled;

    private boolean IsIabThirdPartyCookieEnabled;

    private boolean IsLifespanEnabled;

    /**
     * Public and not initialised, so it is null until setLanguageObject or a direct write supplies
     * one, and getLanguageObject passes that null through.
     */
    public com.norsazo.model.ontrust.Language LanguageObject;

    /**
     * Held as the raw string given to the setter; nothing here parses, validates or compares it as
     * a date.
     */
    private String LastReconsentDate;

    private String LifespanDurationText;

    private String LifespanText;

    private String LifespanTypeText;

    /**
     * A boolean field named List; java.util.List is not imported in this file, so the name does
     * not collide with the interface here.
     */
    private boolean List;

    private String MainInfoText;

    private String MainText;

    /**
     * NextPage, OnClick and Scroll each come as a pair of AcceptAllCookies and CloseBanner flags;
     * the two members of a pair are independent, so setting one leaves the other at its earlier
     * value.
     */
    private boolean NextPageAcceptAllCookies;

    private boolean NextPageCloseBanner;

    private boolean OnClickAcceptAllCookies;

    private boolean OnClickCloseBanner;

    private String PCFirstPartyCookieListText;

    private String PCViewCookiesText;

    private boolean Panel;

    private boolean Popup;

    private String PreferenceCenterConfirmText;

    private String PreferenceCenterManagePreferencesText;

    private String PreferenceCenterMoreInfoScreenReader;

    private String PreferenceCenterPosition;

    private boolean ScrollAcceptAllCookies;

    private boolean ScrollCloseBanner;

    /**
     * ShowAlert and ShowAlertNotice are separate flags and the alert text fields are kept whatever
     * either flag holds.
     */
    private boolean ShowAlert;

    private boolean ShowAlertNotice;

    /**
     * Unlike most fields this one starts with a lowercase letter; its accessors are still
     * isShowBannerCloseButton and setShowBannerCloseButton, matching the capitalised names of the
     * rest.
     */
    private boolean showBannerCloseButton;

    private boolean ShowPreferenceCenterCloseButton;

    private boolean ShowSubgroupToggles;

    private boolean Tab;

    private String ThirdPartyCookieListText;

    private boolean VendorLevelOptOut;

    private String VendorListText;

    /**
     * Public list of plain strings, empty at construction; getVendors hands back this same list,
     * so adding to or clearing the result changes this object.
     */
    public ArrayList<String> Vendors = new ArrayList<String>();

    /**
     * Besides showBannerCloseButton, this is the other field that starts lowercase; getCctId and
     * setCctId capitalise it.
     */
    private String cctId;

    /**
     * Getters return the stored value as it is, with no default, trimming or copy, so a null set
     * earlier comes back as null.
     */
    public String getAboutCookiesText() {
        return AboutCookiesText;
    }

    public String getAboutLink() {
        return AboutLink;
    }

    public String getAboutText() {
        return AboutText;
    }

    public String getActiveText() {
        return ActiveText;
    }

    public String getAlertAllowCookiesText() {
        return AlertAllowCookiesText;
    }

    public String getAlertCloseText() {
        return AlertCloseText;
    }

    public String getAlertLayout() {
        return AlertLayout;
    }

    public String getAlertMoreInfoText() {
        return AlertMoreInfoText;
    }

    public String getAlertNoticeText() {
        return AlertNoticeText;
    }

    public String getAllowAllText() {
        return AllowAllText;
    }

    public String getAlwaysActiveText() {
        return AlwaysActiveText;
    }

    public String getBannerCloseButtonText() {
        return BannerCloseButtonText;
    }

    public String getBannerFeatureDescription() {
        return BannerFeatureDescription;
    }

    public String getBannerFeatureTitle() {
        return BannerFeatureTitle;
    }

    public String getBannerIABPartnersLink() {
        return BannerIABPartnersLink;
    }

    public String getBannerInformationDescription() {
        return BannerInformationDescription;
    }

    public String getBannerInformationTitle() {
        return BannerInformationTitle;
    }

    public String getBannerPosition() {
        return BannerPosition;
    }

    public String getBannerPurposeDescription() {
        return BannerPurposeDescription;
    }

    public String getBannerPurposeTitle() {
        return BannerPurposeTitle;
    }

    public String getBannerRejectAllButtonText() {
        return BannerRejectAllButtonText;
    }

    public String getBannerTitle() {
        return BannerTitle;
    }

    public String getCategoriesText() {
        return CategoriesText;
    }

    public String getCctId() {
        return cctId;
    }

    public String getCloseText() {
        return CloseText;
    }

    public String getConfirmText() {
        return ConfirmText;
    }

    public String getConsentModel() {
        return ConsentModel;
    }

    public String getCookieListDescription() {
        return CookieListDescription;
    }

    public String getCookieListTitle() {
        return CookieListTitle;
    }

    public String getCookieSettingButtonText() {
        return CookieSettingButtonText;
    }

    public String getCookiesText() {
        return CookiesText;
    }

    public String getCookiesUsedText() {
        return CookiesUsedText;
    }

    public String getCustomJs() {
        return CustomJs;
    }

    public String getFooterDescriptionText() {
        return FooterDescriptionText;
    }

    /**
     * Returns the live list rather than a copy, so callers that add, remove or sort entries change
     * what every later getGroups call sees on this instance.
     */
    public ArrayList<com.norsazo.model.ontrust.Groups> getGroups() {
        return Groups;
    }

    public String getIabType() {
        return IabType;
    }

    public String getInactiveText() {
        return InactiveText;
    }

    /**
     * Returns the same Language reference that was last set, or null if none was.
     */
    public com.norsazo.model.ontrust.Language getLanguageObject() {
        return LanguageObject;
    }

    public String getLastReconsentDate() {
        return LastReconsentDate;
    }

    public String getLifespanDurationText() {
        return LifespanDurationText;
    }

    public String getLifespanText() {
        return LifespanText;
    }

    public String getLifespanTypeText() {
        return LifespanTypeText;
    }

    public String getMainInfoText() {
        return MainInfoText;
    }

    public String getMainText() {
        return MainText;
    }

    public String getPCFirstPartyCookieListText() {
        return PCFirstPartyCookieListText;
    }

    public String getPCViewCookiesText() {
        return PCViewCookiesText;
    }

    public String getPreferenceCenterConfirmText() {
        return PreferenceCenterConfirmText;
    }

    public String getPreferenceCenterManagePreferencesText() {
        return PreferenceCenterManagePreferencesText;
    }

    public String getPreferenceCenterMoreInfoScreenReader() {
        return PreferenceCenterMoreInfoScreenReader;
    }

    public String getPreferenceCenterPosition() {
        return PreferenceCenterPosition;
    }

    public String getThirdPartyCookieListText() {
        return ThirdPartyCookieListText;
    }

    public String getVendorListText() {
        return VendorListText;
    }

    /**
     * Same live-list rule as getGroups: the returned list is the field itself, so changes to it
     * persist in this object.
     */
    public ArrayList<String> getVendors() {
        return Vendors;
    }

    /**
     * Boolean getters use the is prefix; for fields already named with Is, the getter uses the
     * prefix once, so isIabEnabled reads IsIabEnabled.
     */
    public boolean isAcceptAllCookies() {
        return AcceptAllCookies;
    }

    public boolean isAddLinksToCookiepedia() {
        return AddLinksToCookiepedia;
    }

    public boolean isBannerSettingsButtonDisplayLink() {
        return BannerSettingsButtonDisplayLink;
    }

    public boolean isBannerShowRejectAllButton() {
        return BannerShowRejectAllButton;
    }

    public boolean isCenter() {
        return Center;
    }

    public boolean isCenterRounded() {
        return CenterRounded;
    }

    public boolean isCloseShouldAcceptAllCookies() {
        return CloseShouldAcceptAllCookies;
    }

    /**
     * Reads IsConsentIntegration; the method name omits the field's Is prefix.
     */
    public boolean isConsentIntegration() {
        return IsConsentIntegration;
    }

    public boolean isConsentLoggingEnabled() {
        return IsConsentLoggingEnabled;
    }

    public boolean isCookieListEnabled() {
        return CookieListEnabled;
    }

    /**
     * Reads IsDntEnable; the field and method end in Enable, while the related flag in Groups is
     * IsDntEnabled, so the two names do not match when searching.
     */
    public boolean isDntEnable() {
        return IsDntEnable;
    }

    public boolean isFlat() {
        return Flat;
    }

    public boolean isFloatingFlat() {
        return FloatingFlat;
    }

    public boolean isFloatingRounded() {
        return FloatingRounded;
    }

    public boolean isFloatingRoundedCorner() {
        return FloatingRoundedCorner;
    }

    public boolean isFloatingRoundedIcon() {
        return FloatingRoundedIcon;
    }

    public boolean isForceConsent() {
        return ForceConsent;
    }

    public boolean isHasScriptArchive() {
        return HasScriptArchive;
    }

    public boolean isHideToolbarCookieList() {
        return HideToolbarCookieList;
    }

    public boolean isIabEnabled() {
        return IsIabEnabled;
    }

    public boolean isIabThirdPartyCookieEnabled() {
        return IsIabThirdPartyCookieEnabled;
    }

    public boolean isLifespanEnabled() {
        return IsLifespanEnabled;
    }

    public boolean isList() {
        return List;
    }

    public boolean isNextPageAcceptAllCookies() {
        return NextPageAcceptAllCookies;
    }

    public boolean isNextPageCloseBanner() {
        return NextPageCloseBanner;
    }

    public boolean isOnClickAcceptAllCookies() {
        return OnClickAcceptAllCookies;
    }

    public boolean isOnClickCloseBanner() {
        return OnClickCloseBanner;
    }

    public boolean isPanel() {
        return Panel;
    }

    public boolean isPopup() {
        return Popup;
    }

    public boolean isScrollAcceptAllCookies() {
        return ScrollAcceptAllCookies;
    }

    public boolean isScrollCloseBanner() {
        return ScrollCloseBanner;
    }

    public boolean isShowAlert() {
        return ShowAlert;
    }

    public boolean isShowAlertNotice() {
        return ShowAlertNotice;
    }

    /**
     * Reads the lowercase field showBannerCloseButton.
     */
    public boolean isShowBannerCloseButton() {
        return showBannerCloseButton;
    }

    public boolean isShowPreferenceCenterCloseButton() {
        return ShowPreferenceCenterCloseButton;
    }

    public boolean isShowSubgroupToggles() {
        return ShowSubgroupToggles;
    }

    public boolean isTab() {
        return Tab;
    }

    public boolean isVendorLevelOptOut() {
        return VendorLevelOptOut;
    }

    /**
     * Setters store the argument directly with no checks, so null, empty or any other value is
     * accepted and overwrites the previous one; the this prefix is needed because each parameter
     * has the same name as its field and hides it.
     */
    public void setAboutCookiesText(String AboutCookiesText) {
        this.AboutCookiesText = AboutCookiesText;
    }

    public void setAboutLink(String AboutLink) {
        this.AboutLink = AboutLink;
    }

    public void setAboutText(String AboutText) {
        this.AboutText = AboutText;
    }

    public void setAcceptAllCookies(boolean AcceptAllCookies) {
        this.AcceptAllCookies = AcceptAllCookies;
    }

    public void setActiveText(String ActiveText) {
        this.ActiveText = ActiveText;
    }

    public void setAddLinksToCookiepedia(boolean AddLinksToCookiepedia) {
        this.AddLinksToCookiepedia = AddLinksToCookiepedia;
    }

    public void setAlertAllowCookiesText(String AlertAllowCookiesText) {
        this.AlertAllowCookiesText = AlertAllowCookiesText;
    }

    public void setAlertCloseText(String AlertCloseText) {
        this.AlertCloseText = AlertCloseText;
    }

    public void setAlertLayout(String AlertLayout) {
        this.AlertLayout = AlertLayout;
    }

    public void setAlertMoreInfoText(String AlertMoreInfoText) {
        this.AlertMoreInfoText = AlertMoreInfoText;
    }

    public void setAlertNoticeText(String AlertNoticeText) {
        this.AlertNoticeText = AlertNoticeText;
    }

    public void setAllowAllText(String AllowAllText) {
        this.AllowAllText = AllowAllText;
    }

    public void setAlwaysActiveText(String AlwaysActiveText) {
        this.AlwaysActiveText = AlwaysActiveText;
    }

    public void setBannerCloseButtonText(String BannerCloseButtonText) {
        this.BannerCloseButtonText = BannerCloseButtonText;
    }

    public void setBannerFeatureDescription(String BannerFeatureDescription) {
        this.BannerFeatureDescription = BannerFeatureDescription;
    }

    public void setBannerFeatureTitle(String BannerFeatureTitle) {
        this.BannerFeatureTitle = BannerFeatureTitle;
    }

    public void setBannerIABPartnersLink(String BannerIABPartnersLink) {
        this.BannerIABPartnersLink = BannerIABPartnersLink;
    }

    public void setBannerInformationDescription(String BannerInformationDescription) {
        this.BannerInformationDescription = BannerInformationDescription;
    }

    public void setBannerInformationTitle(String BannerInformationTitle) {
        this.BannerInformationTitle = BannerInformationTitle;
    }

    public void setBannerPosition(String BannerPosition) {
        this.BannerPosition = BannerPosition;
    }

    public void setBannerPurposeDescription(String BannerPurposeDescription) {
        this.BannerPurposeDescription = BannerPurposeDescription;
    }

    public void setBannerPurposeTitle(String BannerPurposeTitle) {
        this.BannerPurposeTitle = BannerPurposeTitle;
    }

    public void setBannerRejectAllButtonText(String BannerRejectAllButtonText) {
        this.BannerRejectAllButtonText = BannerRejectAllButtonText;
    }

    public void setBannerSettingsButtonDisplayLink(boolean BannerSettingsButtonDisplayLink) {
        this.BannerSettingsButtonDisplayLink = BannerSettingsButtonDisplayLink;
    }

    public void setBannerShowRejectAllButton(boolean BannerShowRejectAllButton) {
        this.BannerShowRejectAllButton = BannerShowRejectAllButton;
    }

    public void setBannerTitle(String BannerTitle) {
        this.BannerTitle = BannerTitle;
    }

    public void setCategoriesText(String CategoriesText) {
        this.CategoriesText = CategoriesText;
    }

    public void setCctId(String cctId) {
        this.cctId = cctId;
    }

    public void setCenter(boolean Center) {
        this.Center = Center;
    }

    public void setCenterRounded(boolean CenterRounded) {
        this.CenterRounded = CenterRounded;
    }

    public void setCloseShouldAcceptAllCookies(boolean CloseShouldAcceptAllCookies) {
        this.CloseShouldAcceptAllCookies = CloseShouldAcceptAllCookies;
    }

    public void setCloseText(String CloseText) {
        this.CloseText = CloseText;
    }

    public void setConfirmText(String ConfirmText) {
        this.ConfirmText = ConfirmText;
    }

    /**
     * The method and parameter drop the Is prefix but the write goes to IsConsentIntegration.
     */
    public void setConsentIntegration(boolean ConsentIntegration) {
        this.IsConsentIntegration = ConsentIntegration;
    }

    public void setConsentLoggingEnabled(boolean ConsentLoggingEnabled) {
        this.IsConsentLoggingEnabled = ConsentLoggingEnabled;
    }

    public void setConsentModel(String ConsentModel) {
        this.ConsentModel = ConsentModel;
    }

    public void setCookieListDescription(String CookieListDescription) {
        this.CookieListDescription = CookieListDescription;
    }

    public void setCookieListEnabled(boolean CookieListEnabled) {
        this.CookieListEnabled = CookieListEnabled;
    }

    public void setCookieListTitle(String CookieListTitle) {
        this.CookieListTitle = CookieListTitle;
    }

    public void setCookieSettingButtonText(String CookieSettingButtonText) {
        this.CookieSettingButtonText = CookieSettingButtonText;
    }

    public void setCookiesText(String CookiesText) {
        this.CookiesText = CookiesText;
    }

    public void setCookiesUsedText(String CookiesUsedText) {
        this.CookiesUsedText = CookiesUsedText;
    }

    public void setCustomJs(String CustomJs) {
        this.CustomJs = CustomJs;
    }

    /**
     * Writes IsDntEnable; the parameter name leaves out the field's Is prefix.
     */
    public void setDntEnable(boolean DntEnable) {
        this.IsDntEnable = DntEnable;
    }

    public void setFlat(boolean Flat) {
        this.Flat = Flat;
    }

    public void setFloatingFlat(boolean FloatingFlat) {
        this.FloatingFlat = FloatingFlat;
    }

    public void setFloatingRounded(boolean FloatingRounded) {
        this.FloatingRounded = FloatingRounded;
    }

    public void setFloatingRoundedCorner(boolean FloatingRoundedCorner) {
        this.FloatingRoundedCorner = FloatingRoundedCorner;
    }

    public void setFloatingRoundedIcon(boolean FloatingRoundedIcon) {
        this.FloatingRoundedIcon = FloatingRoundedIcon;
    }

    public void setFooterDescriptionText(String FooterDescriptionText) {
        this.FooterDescriptionText = FooterDescriptionText;
    }

    public void setForceConsent(boolean ForceConsent) {
        this.ForceConsent = ForceConsent;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getGroups; passing null replaces the initial empty list with null.
     */
    public void setGroups(ArrayList<com.norsazo.model.ontrust.Groups> Groups) {
        this.Groups = Groups;
    }

    public void setHasScriptArchive(boolean HasScriptArchive) {
        this.HasScriptArchive = HasScriptArchive;
    }

    public void setHideToolbarCookieList(boolean HideToolbarCookieList) {
        this.HideToolbarCookieList = HideToolbarCookieList;
    }

    public void setIabEnabled(boolean IabEnabled) {
        this.IsIabEnabled = IabEnabled;
    }

    public void setIabThirdPartyCookieEnabled(boolean IabThirdPartyCookieEnabled) {
        this.IsIabThirdPartyCookieEnabled = IabThirdPartyCookieEnabled;
    }

    public void setIabType(String IabType) {
        this.IabType = IabType;
    }

    public void setInactiveText(String InactiveText) {
        this.InactiveText = InactiveText;
    }

    /**
     * Replaces the reference; the previously held Language object is not modified.
     */
    public void setLanguageObject(com.norsazo.model.ontrust.Language LanguageObject) {
        this.LanguageObject = LanguageObject;
    }

    /**
     * Accepts any string, including one that is not a date, since the value is never parsed.
     */
    public void setLastReconsentDate(String LastReconsentDate) {
        this.LastReconsentDate = LastReconsentDate;
    }

    public void setLifespanDurationText(String LifespanDurationText) {
        this.LifespanDurationText = LifespanDurationText;
    }

    public void setLifespanEnabled(boolean LifespanEnabled) {
        this.IsLifespanEnabled = LifespanEnabled;
    }

    public void setLifespanText(String LifespanText) {
        this.LifespanText = LifespanText;
    }

    public void setLifespanTypeText(String LifespanTypeText) {
        this.LifespanTypeText = LifespanTypeText;
    }

    /**
     * The parameter List hides the field of the same name, so this.List is what reaches the field.
     */
    public void setList(boolean List) {
        this.List = List;
    }

    public void setMainInfoText(String MainInfoText) {
        this.MainInfoText = MainInfoText;
    }

    public void setMainText(String MainText) {
        this.MainText = MainText;
    }

    public void setNextPageAcceptAllCookies(boolean NextPageAcceptAllCookies) {
        this.NextPageAcceptAllCookies = NextPageAcceptAllCookies;
    }

    public void setNextPageCloseBanner(boolean NextPageCloseBanner) {
        this.NextPageCloseBanner = NextPageCloseBanner;
    }

    public void setOnClickAcceptAllCookies(boolean OnClickAcceptAllCookies) {
        this.OnClickAcceptAllCookies = OnClickAcceptAllCookies;
    }

    public void setOnClickCloseBanner(boolean OnClickCloseBanner) {
        this.OnClickCloseBanner = OnClickCloseBanner;
    }

    public void setPCFirstPartyCookieListText(String PCFirstPartyCookieListText) {
        this.PCFirstPartyCookieListText = PCFirstPartyCookieListText;
    }

    public void setPCViewCookiesText(String PCViewCookiesText) {
        this.PCViewCookiesText = PCViewCookiesText;
    }

    public void setPanel(boolean Panel) {
        this.Panel = Panel;
    }

    public void setPopup(boolean Popup) {
        this.Popup = Popup;
    }

    public void setPreferenceCenterConfirmText(String PreferenceCenterConfirmText) {
        this.PreferenceCenterConfirmText = PreferenceCenterConfirmText;
    }

    public void setPreferenceCenterManagePreferencesText(String PreferenceCenterManagePreferencesText) {
        this.PreferenceCenterManagePreferencesText = PreferenceCenterManagePreferencesText;
    }

    public void setPreferenceCenterMoreInfoScreenReader(String PreferenceCenterMoreInfoScreenReader) {
        this.PreferenceCenterMoreInfoScreenReader = PreferenceCenterMoreInfoScreenReader;
    }

    public void setPreferenceCenterPosition(String PreferenceCenterPosition) {
        this.PreferenceCenterPosition = PreferenceCenterPosition;
    }

    public void setScrollAcceptAllCookies(boolean ScrollAcceptAllCookies) {
        this.ScrollAcceptAllCookies = ScrollAcceptAllCookies;
    }

    public void setScrollCloseBanner(boolean ScrollCloseBanner) {
        this.ScrollCloseBanner = ScrollCloseBanner;
    }

    public void setShowAlert(boolean ShowAlert) {
        this.ShowAlert = ShowAlert;
    }

    public void setShowAlertNotice(boolean ShowAlertNotice) {
        this.ShowAlertNotice = ShowAlertNotice;
    }

    /**
     * Writes the lowercase field showBannerCloseButton.
     */
    public void setShowBannerCloseButton(boolean showBannerCloseButton) {
        this.showBannerCloseButton = showBannerCloseButton;
    }

    public void setShowPreferenceCenterCloseButton(boolean ShowPreferenceCenterCloseButton) {
        this.ShowPreferenceCenterCloseButton = ShowPreferenceCenterCloseButton;
    }

    public void setShowSubgroupToggles(boolean ShowSubgroupToggles) {
        this.ShowSubgroupToggles = ShowSubgroupToggles;
    }

    public void setTab(boolean Tab) {
        this.Tab = Tab;
    }

    public void setThirdPartyCookieListText(String ThirdPartyCookieListText) {
        this.ThirdPartyCookieListText = ThirdPartyCookieListText;
    }

    public void setVendorLevelOptOut(boolean VendorLevelOptOut) {
        this.VendorLevelOptOut = VendorLevelOptOut;
    }

    public void setVendorListText(String VendorListText) {
        this.VendorListText = VendorListText;
    }

    /**
     * Same ownership rule as setGroups: the list is kept by reference, and null replaces the empty
     * default list.
     */
    public void setVendors(ArrayList<String> Vendors) {
        this.Vendors = Vendors;
    }

}
