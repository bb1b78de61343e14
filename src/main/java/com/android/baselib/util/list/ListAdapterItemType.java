/*
 * View-type codes distinguishing the no-data placeholder row from normal rows.
 */
package com.android.baselib.util.list;

public class ListAdapterItemType {

    public static final int Item_Type_No_Data = -1;//默认没有数据
    public static final int Item_Type_Normal = 0;//普通的item
}
