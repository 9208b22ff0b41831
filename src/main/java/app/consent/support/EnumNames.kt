/*
 * Small helpers that map int codes to constant names and back, plus StringBuilder shortcuts.
 */
package app.consent.support

/**
 * Inherits sizeName's exception for values outside 1..3; for example, 2 gives medium.
 */
fun lowerSizeName(size: Int): String = sizeName(size).lowercase()

/**
 * Division happens before the offset and truncates toward zero: (7, 3, 2, 1) gives 21 / 2 + 1 =
 * 11.
 */
fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int =
    value * multiplier / divisor + offset

fun newBuilder(s: String?): StringBuilder {
    return StringBuilder().append(s)
}

fun appendFour(builder: StringBuilder, s1: String?, s2: String?, s3: String?, s4: String?) {
    builder.append(s1)
    builder.append(s2)
    builder.append(s3)
    builder.append(s4)
}

/**
 * Out-of-range values throw NullPointerException, whereas sizeNameOrNull returns the text null.
 */
fun sizeName(size: Int): String = when (size) {
    1    -> "SMALL"
    2    -> "MEDIUM"
    3    -> "LARGE"
    else -> throw NullPointerException()
}

fun screenshotTypeName(type: Int): String = when (type) {
    1    -> "URI"
    2    -> "BASE64"
    else -> throw NullPointerException()
}

fun workRequestStatusName(status: Int): String = when (status) {
    1    -> "RUN_AS_NON_EXPEDITED_WORK_REQUEST"
    2    -> "DROP_WORK_REQUEST"
    else -> "null"
}

fun sizeNameOrNull(size: Int): String = when (size) {
    1    -> "SMALL"
    2    -> "MEDIUM"
    3    -> "LARGE"
    else -> "null"
}

/**
 * Inverse of screenshotTypeName: URI gives 1, BASE64 gives 2, and any other name throws
 * IllegalArgumentException.
 */
fun parseScreenshotType(name: String?): Int {
    if (name == null) {
        throw NullPointerException("Name is null")
    }
    if (name == "URI") {
        return 1
    }
    if (name != "BASE64") {
        throw IllegalArgumentException("No enum constant com.lorrovia.sdk.ubform.sdk.field.UbScreenshotType.$name")
    }
    return 2
}
