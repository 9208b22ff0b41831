// Stands in for the OneTrust CMP SDK (com.onetrust.cmp:native-sdk): start-up parameters of OTPublishersHeadlessSDK.startSDK.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private final String createProfile;
    private final String apiVersion;
    private final String countryCode;
    private final OTProfileSyncParams profileSyncParams;

    private OTSdkParams(SdkParamsBuilder builder) {
        this.createProfile = builder.createProfile;
        this.apiVersion = builder.apiVersion;
        this.countryCode = builder.countryCode;
        this.profileSyncParams = builder.profileSyncParams;
    }

    public String getCreateProfile() {
        return createProfile;
    }

    public String getAPIVersion() {
        return apiVersion;
    }

    public String getOTCountryCode() {
        return countryCode;
    }

    public OTProfileSyncParams getProfileSyncParams() {
        return profileSyncParams;
    }

    /**
     * No region code can be set in this stub, unlike the SDK's builder, which also has
     * setOTRegionCode next to setOTCountryCode.
     */
    public static class SdkParamsBuilder {
        private String createProfile;
        private String apiVersion;
        private String countryCode;
        private OTProfileSyncParams profileSyncParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder shouldCreateProfile(String createProfile) {
            this.createProfile = createProfile;
            return this;
        }

        public SdkParamsBuilder setAPIVersion(String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder setProfileSyncParams(OTProfileSyncParams profileSyncParams) {
            this.profileSyncParams = profileSyncParams;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
