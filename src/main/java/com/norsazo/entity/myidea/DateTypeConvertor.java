/*
 * Static converters between java.util.Date and epoch milliseconds held in a Long; both map null to
 * null.
 */
package com.norsazo.entity.myidea;

import java.util.Date;

public class DateTypeConvertor {
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
