/*
 * Drives the order settlement screen. It loads settlement data for the chosen therapist, service,
 * address and time, fills the view, and sends the user to address editing when no address is
 * usable. It also warns when the address is out of service or too far, then submits the order and
 * moves to payment. The fields overDistance, overDistanceText and addressId are written on every
 * load that carries the matching data and are read later by showOverDistanceDialog and
 * submitOrder, so those checks reflect the most recent response.
 */
package com.privevik.client.ui.order.presenter

import android.content.Intent
import android.os.Bundle
import com.privevik.client.R
import com.privevik.client.app.RequestType
import com.privevik.client.app.showDistanceLong
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.richOneTextSize
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.ui.mine.activity.AddressActivity
import com.privevik.client.ui.mine.activity.AddressOperationActivity
import com.privevik.client.ui.order.activity.OrderSettlementActivity
import com.privevik.client.ui.order.activity.PayOrderActivity
import com.privevik.client.ui.order.entity.OrderSettlementData
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.utils.LogUtil

/**
 * Reads all request inputs from the attached OrderSettlementActivity and writes results back
 * through its setters.
 */
class OrderSettlementPresenter : BasePresenter<OrderSettlementActivity>() {

    /**
     * 地址超出以及不存在服务项目范围
     */
    private var overDistance: Boolean = false

    /**
     * 地址超出距离以及不存在服务项目范围提示语
     */
    private var overDistanceText = ""

    /**
     * 服务地址id
     */
    private var addressId = ""

    /**
     * 获取结算页基础数据
     */
    fun getOrderSettlementData(requestType: Int) {
        // Uses the same four view-derived keys as submitOrder, plus a fixed "v_code" of "v2" that
        // only this request sends.
        val map = mutableMapOf<String, String>().apply {
            put("massage_id", view.getMassagistId())
            put("goods_id", view.getServiceId())
            put("address_id", view.getAddressId())
            put("service_time_text", view.getServiceTime())
            put("v_code", "v2")
        }

        // The observable is subscribed only in one of the branches below, so a requestType
        // matching none of the three constants sends nothing.
        val observable = model.getOrderSettlementData(encrypt(map), view)

        // The three branches differ only in the subscription helper; their success and error
        // handling is identical.
        when (requestType) {
            RequestType.DEFAULT_REQUEST_DATA -> {
                observable.subscribeDefault(
                    activity,
                    {
                        // A null response is ignored, so the view keeps whatever it showed before.
                        if (it != null) {
                            composeOrderSettlementData(it)
                        }
                    }, { _, message ->
                        DialogUtil.showErrorDialog(activity, message)
                    })
            }

            RequestType.LOADING_BOX -> {
                observable.subscribeLoading(activity, onSuccess = {
                    if (it != null) {
                        composeOrderSettlementData(it)
                    }
                }, onError = { _, message ->
                    DialogUtil.showErrorDialog(activity, message)
                })
            }

            RequestType.FIRST_LOAD_DATA -> {
                observable.subscribeMultipleStatusLayoutIntactly(
                    activity,
                    view.getMultipleStatusLayout(),
                    onSuccess = {
                        if (it != null) {
                            composeOrderSettlementData(it)
                        }
                    }, onError = { _, message ->
                        DialogUtil.showErrorDialog(activity, message)
                    })
            }
        }
    }


    /**
     * 组装结算页数据并返回view层
     */
    private fun composeOrderSettlementData(data: OrderSettlementData) {
        //是否显示服务师信息
        view.setMassageInfoVisibility("1" == data.goodsInfo?.goods_category)

        //判断地址是否为空
        addressId = data.addressInfo?.address_id ?: ""
        // A missing address block is handled the same way as an unusable one in the else branch
        // below.
        if (data.addressInfo != null) {
            val addressInfo = data.addressInfo
            val position = addressInfo.position
            val addressIdData = addressInfo.address_id

            // An address id of "0" counts as no address, just like a blank id or a blank position.
            if (position.isBlank() || addressIdData.isBlank() || "0" == addressIdData) {
                //地址为空
                view.setAddressName(stringResToString(R.string.add_address_tips))
                view.setDetailAddress("")
                view.setAddressInfo("")
                // Launched without a bundle, unlike the over-distance paths, which pass the
                // current address id.
                val intent = Intent(view, AddressOperationActivity::class.java)
                KeyboardUtil.closeKeyBoard(view)
                view.getAddressOperationForResult().launch(intent)
            } else {
                //地址不为空
                view.setAddressId(addressIdData)
                // Position is split on "|" into name and detail. For example, "Mall|Room 3" with
                // address "Main St" gives the detail "Room 3" and the name "Mall (Main St)".
                if (position.contains("|")) {
                    val positionList = position.split("|")
                    if (positionList.size > 1) {
                        view.setDetailAddress(positionList[1])
                        view.setAddressName("${positionList[0]} (${addressInfo.address})")
                    } else {
                        view.setDetailAddress(position)
                        view.setAddressName("$position (${addressInfo.address})")
                    }
                } else {
                    view.setDetailAddress(position)
                    view.setAddressName("$position (${addressInfo.address})")
                }

                // Consignee and mobile are separated by two tab characters.
                view.setAddressInfo("${addressInfo.consignee}\t\t${addressInfo.mobile}")
            }
        } else {
            //地址为空
            view.setAddressName(stringResToString(R.string.add_address_tips))
            view.setDetailAddress("")
            view.setAddressInfo("")
            val intent = Intent(view, AddressOperationActivity::class.java)
            KeyboardUtil.closeKeyBoard(view)
            view.getAddressOperationForResult().launch(intent)
        }

        //服务项目信息
        data.goodsInfo?.let {
            view.setServiceImage(it.service_image_url)
            view.setServiceName(it.goods_name)

            // The decimal part is cut off, not rounded. "128.50" becomes "128", while "1.2.3"
            // splits into three parts and is shown unchanged.
            var price = it.price
            if (price.contains(".")) {
                val priceList = price.split(".")
                if (priceList.size == 2) {
                    price = priceList[0]
                }
            }

            view.setServicePrice(richOneTextSize("￥$price", R.dimen.sp_10))
            view.setServiceTime("${it.service_time}${stringResToString(R.string.minute)}")
        }

        //服务师信息
        data.massageInfo?.let {
            view.setMassagistAvatar(it.avatar_url)
            view.setMassagistName(it.massage_name)
            // Only "1" maps to male; any other value, including blank, shows female.
            view.setMassagistSex(if ("1" == it.sex) stringResToString(R.string.male) else stringResToString(R.string.female))
        }

        //其余费用信息
        data.baseInfo?.let {
            view.setFare("￥${it.shipping_fee}")
            view.setFareTipsExplain(it.shipping_fee_tips)
            // Passes the coupon id together with its formatted discount, so the view can return
            // the id later through getCouponId.
            view.setCoupon(it.bonus_id, "-￥${it.bonus}")
            view.setOrderPrice(richOneTextSize("￥${it.order_amount}", R.dimen.sp_12))

            // Assigned again on each load that has baseInfo; if baseInfo is null, the previous
            // flag and text remain in place.
            overDistance = "1" == it.out_of_service
            overDistanceText = it.out_of_service_text
            if (overDistance) {
                //地址超出距离以及不存在服务项目范围
                showOverDistanceDialog()
            } else {
                try {
                    // Distance arrives as a string; a non-numeric value throws and is logged
                    // below, with no dialog. For example, "35.2" with showDistanceLong true shows
                    // the warning.
                    if (it.distance.toFloat() > 30f && showDistanceLong) {
                        // Cleared before the dialog opens, so later loads skip this warning while
                        // the app-level flag stays false.
                        showDistanceLong = false
                        DialogUtil.showNormalDialog(
                            context,
                            tipsText = stringResToString(R.string.distance_long_tips),
                            cancelText = stringResToString(R.string.address_right),
                            confirmText = stringResToString(R.string.modification_address),
                            confirmClickListener = {
                                val bundle = Bundle().apply {
                                    // Passing the current id opens the operation screen for the
                                    // existing address; this is the value stored from the latest
                                    // load.
                                    putString("id", addressId)
                                }
                                val intent = Intent(view, AddressOperationActivity::class.java)
                                intent.putExtra("bundle_data", bundle)
                                KeyboardUtil.closeKeyBoard(view)
                                view.getAddressOperationForResult().launch(intent)
                            }
                        )
                    }
                } catch (e: Exception) {
                    // Only the parse failure is caught; nothing else in this branch is affected.
                    LogUtil.e("距离转换错误 = $e")
                }
            }

            //设置可预约时间
            view.setCanAppointmentTime(data.serviceTimeLists)
        }
    }

    /**
     * 地址超出以及不存在服务项目范围弹窗
     */
    private fun showOverDistanceDialog() {
        // The tip text comes from the server's out_of_service_text, not from a string resource.
        DialogUtil.showNormalDialog(
            context,
            tipsText = overDistanceText,
            cancelText = stringResToString(R.string.see_other_massagist),
            confirmText = stringResToString(R.string.modification_address),
            confirmClickListener = {
                val bundle = Bundle().apply {
                    putString("id", addressId)
                }
                val intent = Intent(view, AddressOperationActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(view)
                view.getAddressOperationForResult().launch(intent)
            }
        )
    }

    /**
     * 提交订单
     */
    fun submitOrder() {
        // This local shadows the field and reads the id the view currently holds, which may differ
        // from the one stored at load time.
        val addressId = view.getAddressId()
        val serviceTime = view.getServiceTime()
        if (addressId.isBlank()) {
            DialogUtil.showErrorDialog(activity, stringResToString(R.string.add_address_tips)) {
                // addressId is blank at this point, so the "address_id" extra is empty.
                val params = Bundle().apply {
                    putString("start_source", "order_settlement_activity")
                    putString("address_id", addressId)
                }
                // Opens the address list rather than the edit screen, tagged with start_source,
                // and reuses the same result launcher as the edit paths.
                val intent = Intent(view, AddressActivity::class.java)
                intent.putExtra("bundle_data", params)
                KeyboardUtil.closeKeyBoard(view)
                view.getAddressOperationForResult().launch(intent)
            }
            return
        }

        // Checks run in this order: address, then service time, then distance, so only the first
        // failing check shows a dialog.
        if (serviceTime.isBlank()) {
            DialogUtil.showErrorDialog(
                activity,
                stringResToString(R.string.select_service_time_tips)
            ) {
                view.showServiceTimeDialog()
            }
            return
        }

        // Uses the flag from the latest load, so an address changed since then is judged by the
        // old response until data is fetched again.
        if (overDistance) {
            showOverDistanceDialog()
            return
        }

        // Adds the coupon id and remark to the load keys but omits "v_code".
        val map = mutableMapOf<String, String>().apply {
            put("massage_id", view.getMassagistId())
            put("goods_id", view.getServiceId())
            put("address_id", view.getAddressId())
            put("service_time_text", view.getServiceTime())
            put("bonus_id", view.getCouponId())
            put("remark", view.getOrderRemark())
        }

        model.submitOrder(encrypt(map), view).subscribeLoading(
            activity,
            onSuccess = {
                if (it != null) {
                    // The returned order_id is the only thing passed on to the payment screen.
                    val params = Bundle().apply {
                        putString("id", it.order_id)
                    }
                    val intent = Intent(view, PayOrderActivity::class.java)
                    intent.putExtra("bundle_data", params)
                    KeyboardUtil.closeKeyBoard(view)
                    view.startActivity(intent)
                    // Finishing here removes the settlement screen, so going back from payment
                    // does not return to it.
                    view.finish()
                }
            }, onError = { _, message ->
                DialogUtil.showErrorDialog(activity, message)
            }
        )
    }
}
