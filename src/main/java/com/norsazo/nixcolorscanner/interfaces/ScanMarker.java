/*
 * Empty marker interface: it declares no methods, so implementing it only tags a type.
 */
package com.norsazo.nixcolorscanner.interfaces;

public interface ScanMarker {
}
