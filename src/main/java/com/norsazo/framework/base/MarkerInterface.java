/*
 * Declares no members; implementing it only adds this type.
 */
package com.norsazo.framework.base;

public interface MarkerInterface {
}
