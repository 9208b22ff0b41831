// Stands in for the OneTrust CMP SDK (com.onetrust.cmp:native-sdk): profile-sync settings passed inside OTSdkParams.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTProfileSyncParams {
    private final String syncProfile;

    private OTProfileSyncParams(OTProfileSyncParamsBuilder builder) {
        this.syncProfile = builder.syncProfile;
    }

    public String getSyncProfile() {
        return syncProfile;
    }

    public static class OTProfileSyncParamsBuilder {
        private String syncProfile;

        public static OTProfileSyncParamsBuilder newInstance() {
            return new OTProfileSyncParamsBuilder();
        }

        public OTProfileSyncParamsBuilder setSyncProfile(String syncProfile) {
            this.syncProfile = syncProfile;
            return this;
        }

        public OTProfileSyncParams build() {
            return new OTProfileSyncParams(this);
        }
    }
}
