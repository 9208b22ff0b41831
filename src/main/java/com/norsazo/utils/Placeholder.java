/*
 * Declares an empty final class with no members of its own.
 */
package com.norsazo.utils;

public final class Placeholder {
}
