/*
 * Holds the list of saved addresses from a response, where each entry can travel between Android
 * components as a Parcelable. AddressData writes its ten fields to a Parcel in writeToParcel and
 * reads them back in its Parcel constructor, which CREATOR calls. Both sides must keep the same
 * field order and the same read and write calls, or values land in the wrong properties.
 */
package com.pellatia.wsjc.life.me.bean.resp

import android.os.Parcel
import android.os.Parcelable
import com.pellatia.wsjc.common.bean.Reply

class MeAddressResp : Reply() {
    var data: List<AddressData>? = null
        /**
         * Code outside the class can read the list but not replace it.
         */
        private set
    data class AddressData(
        var id: String? = null,
        var name: String? = null,
        var originMobile: String? = null,
        var mobile: String? = null,
        var isDefault: Int = 0,
        var detailAddress: String? = null,
        var address: String? = null,
        var provinceCode: Int? = 0,
        var cityCode: Int? = 0,
        var districtCode: Int? = 0
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(originMobile)
            parcel.writeString(mobile)
            parcel.writeInt(isDefault)
            parcel.writeString(detailAddress)
            parcel.writeString(address)
            // The three codes are nullable Ints, so writeValue and readValue are used because they
            // keep a null. The cast as? Int turns any other value into null.
            parcel.writeValue(provinceCode)
            parcel.writeValue(cityCode)
            parcel.writeValue(districtCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up a static CREATOR to rebuild the object, so the companion must keep this
         * name.
         */
        companion object CREATOR : Parcelable.Creator<AddressData> {
            override fun createFromParcel(parcel: Parcel): AddressData {
                return AddressData(parcel)
            }

            /**
             * Returns an array of nulls that the Parcel machinery fills in.
             */
            override fun newArray(size: Int): Array<AddressData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
