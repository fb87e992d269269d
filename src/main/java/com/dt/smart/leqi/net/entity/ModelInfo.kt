/*
 * Carries four nullable strings (cnKey, cnValue, enKey, enValue) and implements Parcelable by
 * hand: writeToParcel writes them and the CREATOR reads them back in the same order to rebuild an
 * equal instance.
 */
package com.dt.smart.leqi.net.entity

import android.os.Parcel
import android.os.Parcelable

data class ModelInfo(
    val cnKey: String?,
    val cnValue: String?,
    val enKey: String?,
    val enValue: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelInfo> = object : Parcelable.Creator<ModelInfo> {

            // Reads must follow the write order in writeToParcel; because all four fields are
            // strings, any mismatch silently shifts values between fields.
            override fun createFromParcel(parcel: Parcel): ModelInfo {
                return ModelInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ModelInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cnKey)
        parcel.writeString(cnValue)
        parcel.writeString(enKey)
        parcel.writeString(enValue)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
