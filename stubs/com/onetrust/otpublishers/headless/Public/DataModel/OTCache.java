// Stands in for the OneTrust CMP SDK (com.onetrust.cmp:native-sdk): cached data-subject identifier settings.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTCache {
    private final String dataSubjectIdentifier;

    private OTCache(OTCacheBuilder builder) {
        this.dataSubjectIdentifier = builder.dataSubjectIdentifier;
    }

    public String getDataSubjectIdentifier() {
        return dataSubjectIdentifier;
    }

    public static class OTCacheBuilder {
        private String dataSubjectIdentifier;

        public static OTCacheBuilder newInstance() {
            return new OTCacheBuilder();
        }

        public OTCacheBuilder setDataSubjectIdentifier(String dataSubjectIdentifier) {
            this.dataSubjectIdentifier = dataSubjectIdentifier;
            return this;
        }

        public OTCache build() {
            return new OTCache(this);
        }
    }
}
