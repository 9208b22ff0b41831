/*
 * Supplies a new UserState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.UserState

internal object CollectorFactoryM : () -> Collector {
    override fun invoke(): Collector = UserState()
}
