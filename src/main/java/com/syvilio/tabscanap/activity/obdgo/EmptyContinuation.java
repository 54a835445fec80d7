/*
 * Gives Kotlin suspending calls made from Java a continuation with an empty coroutine context.
 * resumeWith ignores the result value and only prints an empty line to standard output.
 */
package com.syvilio.tabscanap.activity.obdgo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation<Boolean> {
    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object value) {
        System.out.println();
    }
}
