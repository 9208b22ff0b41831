/*
 * Supplies a new BoardState instance as a Collector on each invocation.
 */
package app.devicedata

import atd.collector.Collector
import atd.device.BoardState

internal object CollectorFactoryN : () -> Collector {
    override fun invoke(): Collector = BoardState()
}
