/*
 * Supplies a new BuildTimeState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.BuildTimeState

internal object CollectorFactoryK : () -> Collector {
    override fun invoke(): Collector = BuildTimeState()
}
