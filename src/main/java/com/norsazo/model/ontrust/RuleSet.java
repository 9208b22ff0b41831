/*
 * Describes one rule set: its name and id, three boolean flags, a list of country strings, and
 * optional placeholder and States objects. Values are read and written through plain getters and
 * setters, or directly through the three public fields, with no validation. The accessor names
 * differ from the public field names: getStates and setStates work on StatesObject, and the
 * placeholder accessors work on LanguageSwitcherPlaceholderObject.
 */
package com.norsazo.model.ontrust;

import java.util.ArrayList;

public class RuleSet {



    private String Name;
    /**
     * Booleans default to false, so an unset Global or Default reads the same as an explicit
     * false.
     */
    private boolean Global ;
    private boolean Default ;
    private String Id ;
    private boolean BannerPushesDown;
    public LanguageSwitcherPlaceholder LanguageSwitcherPlaceholderObject;
    public ArrayList<String> Countries = new ArrayList<>();
    public States StatesObject = null;



    public boolean getBannerPushesDown() {
        return BannerPushesDown;
    }

    public ArrayList<String> getCountries() {
        return Countries;
    }

    public boolean getDefault() {
        return Default;
    }

    public boolean getGlobal() {
        return Global;
    }

    public String getId(){
        return Id;
    }

    public LanguageSwitcherPlaceholder getLanguageSwitcherPlaceholder() {
        return LanguageSwitcherPlaceholderObject;
    }

    public String getName() {
        return Name;
    }

    public States getStates() {
        return StatesObject;
    }

    public void setBannerPushesDown(boolean bannerPushesDown) {
        BannerPushesDown = bannerPushesDown;
    }

    public void setCountries(ArrayList<String> countries) {
        Countries = countries;
    }

    public void setDefault(boolean aDefault) {
        Default = aDefault;
    }

    public void setGlobal(boolean global) {
        Global = global;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setLanguageSwitcherPlaceholder(LanguageSwitcherPlaceholder languageSwitcherPlaceholder) {
        LanguageSwitcherPlaceholderObject = languageSwitcherPlaceholder;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setStates(States states) {
        StatesObject = states;
    }
}
