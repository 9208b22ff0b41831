/*
 * More string-building helpers, plus tables that turn int codes into names or byte codes; unknown
 * inputs either throw or yield the literal text null.
 */
package app.consent.support

/**
 * Null arguments turn into the text null, so concat(null, "x") gives "nullx".
 */
fun concat(first: String?, second: String?): String = first + second

/**
 * Changes the caller's builder in place, adding the list's toString form and then c, and returns
 * the whole content.
 */
fun appendListAndChar(builder: StringBuilder, list: List<*>?, c: Char): String {
    builder.append(list)
    builder.append(c)
    return builder.toString()
}

fun builderOf(s1: String?, s2: String?, s3: String?, s4: String?, s5: String?): StringBuilder {
    return StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5)
}

// Throws the Kotlin "parameter is null" exception when the flag is zero.
fun requireNonZero(flag: Int, parameterName: String?) {
    if (flag == 0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, parameterName)
    }
}

/**
 * Maps 1..11 to fixed byte codes that are not evenly spaced, so 4 gives 5 and 11 gives 48; any
 * other input throws NullPointerException.
 */
fun typeCode(type: Int): Byte {
    if (type == 1) {
        return 1
    }
    if (type == 2) {
        return 2
    }
    if (type == 3) {
        return 3
    }
    if (type == 4) {
        return 5
    }
    if (type == 5) {
        return 19
    }
    if (type == 6) {
        return 25
    }
    if (type == 7) {
        return 32
    }
    if (type == 8) {
        return 34
    }
    if (type == 9) {
        return 35
    }
    if (type == 10) {
        return 37
    }
    if (type != 11) {
        throw NullPointerException()
    }
    return 48
}

/**
 * Values outside 1..6 return the literal string null rather than throwing.
 */
fun stageName(stage: Int): String = when (stage) {
    1    -> "INITIALIZE"
    2    -> "RESOURCE_CACHE"
    3    -> "DATA_CACHE"
    4    -> "SOURCE"
    5    -> "ENCODE"
    6    -> "FINISHED"
    else -> "null"
}

fun accessModeName(mode: Int): String = when (mode) {
    1    -> "READ_AND_WRITE"
    2    -> "READ_ONLY"
    3    -> "WRITE_ONLY"
    else -> "null"
}
