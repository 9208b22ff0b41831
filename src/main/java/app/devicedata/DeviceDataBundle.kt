package app.devicedata

import atd.collector.DataCollector
import atd.strings.StringDecoder
import com.adyen.threeds2.Warning
import org.json.JSONArray
import org.json.JSONObject

class DeviceDataBundle(
    warnings: List<Warning>,
    collectors: Map<String, DataCollector>,
    private val protocolVersion: ProtocolVersion
) {
    /**
     * The payload is built eagerly in the initializer. It is nullable only so that clear can drop
     * it later.
     */
    private var payload: JSONObject? =
        buildDataObject(collectors).apply {
            put(
                /* name = */ StringDecoder.decode(-911171109522487),
                /* value = */ protocolVersion.value,
            )
            val warningsArr = buildWarningIds(warnings)
            // The warnings key is added only when at least one warning exists, so an empty list
            // leaves it out of the payload.
            if (warningsArr.length() > 0) {
                put(
                    /* name = */ StringDecoder.decode(-911183994424375),
                    /* value = */ warningsArr,
                )
            }
        }

    fun resultFor(
        version: ProtocolVersion,
    ): DataCollectionResult = when (version) {
        // The requested version is matched by equality against the constructor's version. If the
        // payload is null after clear, the result is UnavailableResult rather than
        // MismatchedResult.
        protocolVersion -> payload?.let { DataCollectionResult.Success(it) }
            ?: DataCollectionResult.UnavailableResult
        else -> DataCollectionResult.MismatchedResult
    }

    fun clear() {
        // These four keys are removed from the shared JSONObject before the reference is dropped.
        // A caller still holding an earlier Success wraps this same object, so it also sees them
        // gone.
        payload?.remove(StringDecoder.decode(-911248418933815))
        payload?.remove(StringDecoder.decode(-911261303835703))
        payload?.remove(StringDecoder.decode(-911274188737591))
        payload?.remove(StringDecoder.decode(-911287073639479))
        payload = null
    }

    private fun buildDataObject(collectors: Map<String, DataCollector>): JSONObject {
        val resultsMap = JSONObject()
        val accumMap = JSONObject()
        // ErrorResult data goes into resultsMap. ListResult values become a JSONArray in accumMap,
        // and any other GroupResult is stored there as its toString text. The ListResult branch
        // must stay ahead of GroupResult, because the first matching branch wins and a ListResult
        // is also a GroupResult.
        collectors.forEach { (key, result) ->
            when (result) {
                is DataCollector.ErrorResult -> resultsMap.put(key, result.result().data)
                is DataCollector.GroupResult.ListResult -> accumMap.put(
                    key,
                    JSONArray(result.values)
                )

                is DataCollector.GroupResult -> accumMap.put(key, result.toString())
            }
        }
        return JSONObject().apply {
            // Each nested map is written only if it is non-empty. With no collectors at all, the
            // object stays empty until the version key is added.
            if (accumMap.length() != 0) {
                put(
                    /* name = */ StringDecoder.decode(-911308548475959),
                    /* value = */ accumMap,
                )
            }
            if (resultsMap.length() != 0) {
                put(
                    /* name = */ StringDecoder.decode(-911321433377847),
                    /* value = */ resultsMap,
                )
            }
        }
    }

    private fun buildWarningIds(warnings: List<Warning>): JSONArray = JSONArray().apply {
        warnings.forEach {
            put(it.getID())
        }
    }

    companion object {
        private val keyFirst = StringDecoder.decode(-911342908214327)
        private val keySecond = StringDecoder.decode(-911355793116215)
        private val keyThird = StringDecoder.decode(-911368678018103)
        private val keyFourth = StringDecoder.decode(-911381562919991)
    }
}
