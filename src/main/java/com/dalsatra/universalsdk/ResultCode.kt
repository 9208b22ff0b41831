package com.dalsatra.universalsdk

/**
 * Codes enumerated in this class indicate a task completion status.
 *
 * A task can be either be completed successfully or have ended in one of the possible errors.
 */
enum class ResultCode {
    /**
     * Completed successfully.
     */
    SUCCESS,

    /**
     * Task did not run because the maximum number of attempts has been reached.
     */
    ERROR_MAX_ATTEMPTS,

    /**
     * Task was attempted, but has timed out before completion.
     */
    ERROR_TIMEOUT,

    /**
     * Called task does not exist or is not permitted on the current [Device].
     */
    ERROR_UNSUPPORTED_DEVICE,

    /**
     * Connection with the Device has been terminated unexpectedly.
     */
    ERROR_DROPPED_CONNECTION,

    /**
     * Task was not authorized to run on the current [Device].
     */
    ERROR_UNAUTHORIZED,

    /**
     * A broad software error has occurred internally.
     */
    ERROR_INTERNAL
}
