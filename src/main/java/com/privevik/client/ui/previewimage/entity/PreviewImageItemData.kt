/*
 * Describes one image to preview by url and path, plus a watermark-cover flag. It is Parcelable so
 * lists of it can travel in Intent bundles. writeToParcel and the private constructor must read
 * and write the fields in the same order.
 */
package com.privevik.client.ui.previewimage.entity

import android.os.Parcel
import android.os.Parcelable

data class PreviewImageItemData(
    val url: String = "",
    val path: String = "",
    var isNeedWatermarkCover: Boolean = false
) : Parcelable {

    /**
     * Reads both strings with !!, so a parcel holding a null string throws here. The flag is
     * rebuilt from the 1/0 int that writeToParcel stores.
     */
    private constructor(parcel: Parcel) : this(
        url = parcel.readString()!!,
        path = parcel.readString()!!,
        isNeedWatermarkCover = parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(path)
        dest.writeInt(if (isNeedWatermarkCover) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PreviewImageItemData> {
        override fun createFromParcel(parcel: Parcel): PreviewImageItemData {
            return PreviewImageItemData(parcel)
        }

        override fun newArray(size: Int): Array<PreviewImageItemData?> {
            return arrayOfNulls(size)
        }
    }
}
