/*
 * A Continuation handed over when calling a suspend function from Java. It uses the empty
 * coroutine context, and on resume it only prints an empty line and discards the result.
 */
package com.syvilio.tabscanap.activity.obdgo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ResumeNoOpContinuation implements Continuation<Boolean> {
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        System.out.println();
    }
}
