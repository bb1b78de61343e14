/*
 * Assigns fixed integer ids to data-binding variable names, starting with _all at zero.
 */
package com.cyvitia.novel.pro;

public class BR {
  public static final int _all = 0;

  public static final int back = 1;

  public static final int data = 2;

  public static final int detali = 3;

  public static final int edit = 4;

  public static final int item = 5;

  public static final int more = 6;

  public static final int thumb = 7;
}
