/*
 * Supplies a new TagsState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.TagsState

internal object CollectorFactoryJ : () -> Collector {
    override fun invoke(): Collector = TagsState()
}
