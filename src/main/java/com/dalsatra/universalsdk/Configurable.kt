/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package com.dalsatra.universalsdk

interface Configurable
