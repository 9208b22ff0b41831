/*
 * Pairs a CommonData with a DomainData.
 */
package com.norsazo.model.ontrust;

public class Culture {
    /**
     * Each field shares its type's name; in an expression, the simple name means the field, not
     * the type.
     */
    public CommonData CommonData;
    public DomainData DomainData;

    public CommonData getCommonData() {
        return CommonData;
    }

    public DomainData getDomainData() {
        return DomainData;
    }

    public void setCommonData(CommonData commonData) {
        CommonData = commonData;
    }

    public void setDomainData(DomainData domainData) {
        DomainData = domainData;
    }
}
