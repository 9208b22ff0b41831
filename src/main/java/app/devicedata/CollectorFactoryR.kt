/*
 * Supplies a new DisplayState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.DisplayState

internal object CollectorFactoryR : () -> Collector {
    override fun invoke(): Collector = DisplayState()
}
