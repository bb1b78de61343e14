/*
 * A category the user picked as a reading preference; kept in MMKV as a Parcelable list.
 */
package com.cyvitia.novel.pro.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectBook(
    var id: Int = 0,
    var title: String = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectBook> {
        override fun createFromParcel(parcel: Parcel): SelectBook = SelectBook(parcel)
        override fun newArray(size: Int): Array<SelectBook?> = arrayOfNulls(size)
    }
}
