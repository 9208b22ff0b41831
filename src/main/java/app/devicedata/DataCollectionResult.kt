package app.devicedata

import atd.status.StatusCode
import org.json.JSONObject

sealed interface DataCollectionResult {
    class Success(val data: JSONObject) : DataCollectionResult

    sealed interface StatusResult : DataCollectionResult {
        val status: StatusCode
    }

    object UnavailableResult : StatusResult {
        override val status: StatusCode = StatusCode.DEVICE_DATA_FAILURE
    }

    /**
     * Its status code is the same as UnavailableResult's, so callers can tell the two apart only
     * by their type.
     */
    object MismatchedResult : StatusResult {
        override val status: StatusCode = StatusCode.DEVICE_DATA_FAILURE
    }
}
