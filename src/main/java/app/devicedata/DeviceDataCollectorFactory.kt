package app.devicedata

import android.app.Application
import com.adyen.threeds2.Warning
import com.adyen.threeds2.parameters.ConfigParameters

internal object DeviceDataCollectorFactory {

    fun collect(
        application: Application,
        configParameters: ConfigParameters,
        warnings: List<Warning>,
    ): DeviceDataBundle {
        // Every bundle is tagged V1_5, so resultFor with any other version returns
        // MismatchedResult.
        val keys = AuthorizationCheck.collectKeys(configParameters)
        val providers = ProviderRegistry(application, keys).providers
        val result = DeviceDataBundle(
            warnings = warnings,
            collectors = providers,
            protocolVersion = ProtocolVersion.V1_5,
        )
        return result
    }
}
