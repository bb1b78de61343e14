/*
 * Holds fixed int constants: _all is 0 and the rest run from 1 to 7 in declaration order.
 */
package com.android.baselib;

// 产生指定的BR数据
public class BR {
    public final static int _all = 0;
    public final static int back = 1;
    public final static int data = 2;
    public static final int detali = 3;
    public static final int edit = 4;
    public static final int item = 5;
    public static final int more = 6;
    public static final int thumb = 7;
}
