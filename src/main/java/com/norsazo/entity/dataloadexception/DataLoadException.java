/*
 * Stateless checked throwable that extends Throwable directly, so catch blocks for Exception miss
 * it.
 */
package com.norsazo.entity.dataloadexception;

public class DataLoadException extends Throwable {
}
