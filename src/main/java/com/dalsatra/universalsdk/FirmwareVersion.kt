package com.dalsatra.universalsdk

import java.util.regex.Pattern

/**
 * An object representation of a [Device]'s firmware version.
 *
 * The version string is parsed as a one-character prefix followed by
 * dot-separated major, minor and patch numbers (i.e. v5.1.23).
 *
 * @param versionString The version string
 *
 * @see Device
 */
class FirmwareVersion(val versionString: String) {
    /**
     * Set to -1 when the string does not match the pattern or the number does not parse.
     */
    val major: Int

    val minor: Int


    init {
        // Group 1 is the one-character prefix and is ignored; groups 2-4 are major, minor and
        // patch. A prefix is always taken, so "12.3.4" gives major 2 and minor 3. Letters are
        // allowed, so "v5.1b.2" gives major 5 and minor -1.
        val regex = Pattern.compile("(\\p{Alnum})(\\p{Alnum}+)\\.(\\p{Alnum}+)\\.(\\p{Alnum}+)")
        val matcher = regex.matcher(versionString)
        if (matcher.matches()) {
            matcher.group(1)
            val majorStr: String? = matcher.group(2)
            major = if (majorStr != null) {
                try {
                    majorStr.toInt()
                } catch (e: java.lang.NumberFormatException) {
                    -1
                }
            } else {
                -1
            }
            val minorStr: String? = matcher.group(3)
            var minorValue = -1
            if (minorStr != null) {
                try {
                    minorValue = minorStr.toInt()
                } catch (e: java.lang.NumberFormatException) {
                    // Ignore, leave as -1
                }
            }
            minor = minorValue
            val patchStr: String? = matcher.group(4)
            if (patchStr != null) {
                try {
                    patchStr.toInt()
                } catch (e: java.lang.NumberFormatException) {
                    // Ignore
                }
            }
        } else {
            major = -1
            minor = -1
        }

    }

    override fun toString(): String {
        return versionString
    }
}
