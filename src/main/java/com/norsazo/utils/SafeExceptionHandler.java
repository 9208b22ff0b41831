/*
 * Wraps another uncaught-exception handler and drops any exception whose simple class name is
 * CannotDeliverBroadcastException, in any letter case and package. All others go to the wrapped
 * handler.
 */
package com.norsazo.utils;

public final class SafeExceptionHandler implements Thread.UncaughtExceptionHandler {

  public Thread.UncaughtExceptionHandler defaultHandler;

  public SafeExceptionHandler(Thread.UncaughtExceptionHandler pDefaultHandler) {
    defaultHandler = pDefaultHandler;
  }

  @Override
  public final void uncaughtException(Thread t, Throwable e) {
    if (e.getClass().getSimpleName().equalsIgnoreCase("CannotDeliverBroadcastException")) return;
    defaultHandler.uncaughtException(t, e);
  }

}
