/*
 * Continuation passed to a suspending call from Java: it runs in the empty coroutine context and,
 * when resumed, only prints a blank line.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation<Boolean> {

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        System.out.println();
    }
}
