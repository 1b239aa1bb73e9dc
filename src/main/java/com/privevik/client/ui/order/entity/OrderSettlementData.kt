/*
 * Holds the data for an order settlement screen: a technician, a service item, bookable time
 * slots, an address and order totals, mostly as strings with defaults. Only the time-slot types
 * are Parcelable. ServiceTimeData writes its two date strings, then a slot count, then each
 * TimeData in turn. Reading must follow that same order, so any field added to one side must be
 * added to the other in the same position.
 */
package com.privevik.client.ui.order.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every section defaults to null or an empty list, so code using this must handle parts that are
 * absent.
 */
data class OrderSettlementData(
    val massageInfo: MassagistInfoData? = null,//技師信息
    val goodsInfo: ServiceInfoData? = null,//商品信息
    val serviceTimeLists: MutableList<ServiceTimeData> = mutableListOf(),//时间选择列表
    val addressInfo: AddressInfoData? = null,//地址信息
    val baseInfo: BaseInfoData? = null,//订单信息
) {
    /**
     * 技師信息
     */
    data class MassagistInfoData(
        val massage_id: String = "",
        val supplier_id: String = "",
        val massage_name: String = "",
        val status: String = "",
        val city_id: String = "",
        val max_order_distance: String = "",
        val service_type: String = "",
        val traffic_type: String = "",
        val avatar_url: String = "",
        val latitude: String = "",
        val longitude: String = "",
        val address: String = "",
        val sex: String = "",
        val active_state: String = ""
    )

    /**
     * 商品信息
     */
    data class ServiceInfoData(
        val goods_id: String = "",
        val goods_name: String = "",
        val price: String = "",
        val service_time: String = "",
        val goods_type: String = "",
        val service_image_url: String = "",
        val goods_category: String = "1"
    )

    //预约时间
    data class ServiceTimeData(
        val date: String = "",
        val date_text: String = "",
        val timeLists: MutableList<TimeData> = mutableListOf(),
    ) : Parcelable {
        /**
         * The fields are read in the exact order writeToParcel writes them; readString() returns a
         * nullable value, and !! holds because only non-null properties are ever written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<TimeData>().apply {
                // The count is read first to know how many slot records follow; for example, a
                // count of 2 reads two time_text, status and flag groups.
                repeat(parcel.readInt()) {
                    add(TimeData.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date)
            parcel.writeString(date_text)
            parcel.writeInt(timeLists.size)
            // Slots are written inline without a class name, so reading must call TimeData.CREATOR
            // directly rather than a generic parcelable reader.
            timeLists.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion object CREATOR makes Kotlin emit the static CREATOR field that
         * Android requires for Parcelable classes.
         */
        companion object CREATOR : Parcelable.Creator<ServiceTimeData> {
            override fun createFromParcel(parcel: Parcel): ServiceTimeData {
                return ServiceTimeData(parcel)
            }

            override fun newArray(size: Int): Array<ServiceTimeData?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class TimeData(
        val time_text: String = "",
        val status: String = "",
        var selected: Boolean = false
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(time_text)
            parcel.writeString(status)
            // The Boolean travels as 1 or 0; the parcel constructor treats any non-zero int as
            // true.
            parcel.writeInt(if (selected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TimeData> {
            override fun createFromParcel(parcel: Parcel): TimeData {
                return TimeData(parcel)
            }

            override fun newArray(size: Int): Array<TimeData?> {
                return arrayOfNulls(size)
            }
        }
    }

    //地址信息
    data class AddressInfoData(
        val address_id: String = "",
        val user_id: String = "",
        val consignee: String = "",
        val mobile: String = "",
        val lat: String = "",
        val lng: String = "",
        val position: String = "",
        val address: String = "",
    )

    /**
     * Amounts, fees and distance are kept as strings, so any arithmetic needs parsing first.
     */
    data class BaseInfoData(
        val total_service_time: String = "",
        val goods_amount: String = "",
        val city_id: String = "",
        val service_time_text: String = "",
        val address_id: String = "",
        val distance: String = "",
        val shipping_fee: String = "",
        val shipping_fee_tips: String = "",
        val out_of_service: String = "",
        val out_of_service_text: String = "",
        val order_amount: String = "",
        val bonus_id: String = "",
        val bonus: String = "",
    )
}
