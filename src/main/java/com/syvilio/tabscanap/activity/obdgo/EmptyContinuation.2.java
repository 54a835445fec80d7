package com.syvilio.tabscanap.activity.obdgo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * 截图保存的回调，结果不做处理，只打印一个空行
 */

public final class EmptyContinuation implements Continuation<Boolean> {
  /**
   * Runs with an empty coroutine context.
   */
  @Override
  public final CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }

  /**
   * The capture result, success or failure, is ignored.
   */
  @Override
  public final void resumeWith(Object result) {
    System.out.println();
  }
}
