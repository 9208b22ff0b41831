package io.grpc;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Kotlin/kotlinx static helpers the app calls (R8 placed them in this package).
public final class w {

    // Flow.buffer(capacity); -1 is Channel.CONFLATED, i.e. conflate().
    public static Flow b(Flow flow, int capacity) {
        return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
    }
}
