// Stands in for the OneTrust CMP SDK (com.onetrust.cmp:native-sdk): UI configuration of the SDK's own screens, which this app does not use.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTConfiguration {
}
