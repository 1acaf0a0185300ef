/*
 * Exposes the app's custom permission names as string constants for code that checks or declares
 * them.
 */
package com.obdator.autozipda;

public final class Manifest {
  /**
   * Each value is the package name, then ".permission.", then the field name, a pattern all five
   * share.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.obdator.autozipda.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.obdator.autozipda.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.obdator.autozipda.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "com.obdator.autozipda.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.obdator.autozipda.permission.PUSH_WRITE_PROVIDER";
  }
}
