/*
 * Order confirmation screen. It takes the massagist and service ids from the intent and loads
 * settlement data. The user then picks an address on the address screen and a service time in a
 * dialog. Each change triggers a new settlement fetch behind a loading box. The current selection
 * (address, service time and coupon ids) lives in fields that the presenter reads through getters.
 * The presenter writes some of it back through setAddressId, setCoupon and setCanAppointmentTime.
 * Submitting hands everything to the presenter.
 */
package com.privevik.client.ui.order.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.privevik.client.R
import com.privevik.client.app.RequestType
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityOrderSettlementBinding
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.getTextString
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.setViewVisibility
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.mine.activity.AddressActivity
import com.privevik.client.ui.order.entity.OrderSettlementData
import com.privevik.client.ui.order.presenter.OrderSettlementPresenter
import com.privevik.client.ui.order.view.OrderSettlementView
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil

/**
 * 订单结算页面
 */
class OrderSettlementActivity : BaseMvpActivity<OrderSettlementPresenter, ActivityOrderSettlementBinding>(),
    OrderSettlementView {

    /**
     * Both of these ids are required. If either is blank after initData, nothing is loaded.
     */
    private var massagistId = ""
    private var serviceId = ""
    /**
     * Sent with every settlement request and passed to the address screen as the current choice.
     * An empty value means no address has been chosen yet.
     */
    private var addressId = ""
    /**
     * Empty until a time is chosen in the dialog. It is passed back to the dialog as the current
     * selection.
     */
    private var serviceTime = ""
    /**
     * Filled only by setCoupon and read by the presenter through getCouponId.
     */
    private var couponId = ""
    /**
     * Replaced as a whole, by a fresh copy, each time setCanAppointmentTime runs. The dialog reads
     * whatever list is current when it opens.
     */
    private var serviceTimeList: MutableList<OrderSettlementData.ServiceTimeData> = mutableListOf()

    /**
     * 地址列表、新增与编辑地址页面的返回：选中地址时换用它；当前地址被删除或首次新增地址时清空，由服务端给出默认地址。
     * 随后刷新结算数据。
     */
    private val addressOperationForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Null result data still reaches the refresh below, as does an unknown source
                // value. In those cases addressId is kept as it was.
                result.data?.let { data ->
                    when (data.getStringExtra("for_result_source")) {
                        "select_address_item" -> addressId = data.getStringExtra("address_id").formatNullString()
                        "delete_address" -> {
                            data.getStringExtra("address_delete_tips").formatNullString().showToast()
                            addressId = ""
                        }
                        "add_address" -> addressId = ""
                    }
                }
                // Runs for every RESULT_OK return, so the screen reloads with the address id as it
                // now stands.
                activityPresenter.getOrderSettlementData(RequestType.LOADING_BOX)
            }
        }

    override fun getViewBinding() = ActivityOrderSettlementBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.order_settlement

    override fun getPresenter() = OrderSettlementPresenter().apply { setView(this@OrderSettlementActivity) }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {
        intent.getBundleExtra("bundle_data")?.let {
            // A missing key yields an empty string. A missing bundle leaves both ids at their
            // initial empty values.
            massagistId = it.getString("massagist_id", "")
            serviceId = it.getString("service_id", "")
        }
        if (massagistId.isBlank() || serviceId.isBlank()) {
            DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
        } else {
            activityPresenter.getOrderSettlementData(RequestType.FIRST_LOAD_DATA)
        }
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getOrderSettlementData(RequestType.FIRST_LOAD_DATA)
        }
        // The address block, the service-time block and the order button share one listener,
        // dispatched by id in onViewClick.
        setOnClickListener(binding.clAddressView, binding.clServiceTimeView, binding.btnImmediatelyOrder, listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.cl_address_view -> {
                val intent = Intent(this, AddressActivity::class.java)
                // The address screen receives the launch source and the current address id, which
                // may be empty.
                intent.putExtra("bundle_data", Bundle().apply {
                    putString("start_source", "order_settlement_activity")
                    putString("address_id", addressId)
                })
                KeyboardUtil.closeKeyBoard(this)
                // The reply is handled by addressOperationForResult. The presenter can launch the
                // same launcher through getAddressOperationForResult.
                addressOperationForResult.launch(intent)
            }
            R.id.cl_service_time_view -> showServiceTimeDialog()
            R.id.btn_immediately_order -> activityPresenter.submitOrder()
        }
    }

    /**
     * Part of the view interface, so the presenter can also open this dialog, for example before
     * submitting.
     */
    override fun showServiceTimeDialog() {
        DialogUtil.showServiceTimeDialog(this, serviceTime, serviceTimeList) { time ->
            // 服务时间影响车费等结算数据，选择后重新获取
            serviceTime = time
            binding.tvOrderAppointmentTime.text = time
            activityPresenter.getOrderSettlementData(RequestType.LOADING_BOX)
        }
    }

    override fun getMultipleStatusLayout() = binding.multipleStatusLayout

    override fun getAddressOperationForResult(): ActivityResultLauncher<Intent> = addressOperationForResult

    override fun setServiceImage(url: String) {
        binding.rivServiceImage.loadImage(url)
    }

    override fun setServiceName(name: String) {
        binding.tvServiceName.text = name
    }

    override fun setServicePrice(price: CharSequence) {
        binding.tvServicePrice.text = price
    }

    override fun setServiceTime(time: String) {
        binding.tvServiceTime.text = time
    }

    override fun setMassageInfoVisibility(visibility: Boolean) {
        binding.clMassagistInfoView.setViewVisibility(visibility)
    }

    override fun setMassagistName(name: String) {
        binding.tvMassagistName.text = name
    }

    override fun setMassagistSex(sex: String) {
        binding.tvMassagistSex.text = sex
    }

    override fun setMassagistAvatar(url: String) {
        binding.rivMassagistAvatar.loadImage(url)
    }

    override fun setAddressName(address: String) {
        binding.tvAddressName.text = address
    }

    override fun setAddressInfo(info: String) {
        binding.tvAddressInfo.text = info
    }

    override fun setDetailAddress(address: String) {
        binding.tvDetailAddress.text = address
    }

    override fun setOrderPrice(price: CharSequence) {
        binding.tvOrderPrice.text = price
    }

    override fun setFare(fare: String) {
        binding.tvFare.text = fare
    }

    override fun setFareTipsExplain(text: String) {
        binding.tvFareTipsExplain.text = text
    }

    /**
     * The id is kept for getCouponId. Only the money text is displayed.
     */
    override fun setCoupon(couponId: String, couponMoney: String) {
        this.couponId = couponId
        binding.tvCoupon.text = couponMoney
    }

    override fun getAddressId() = addressId

    override fun getServiceId() = serviceId

    override fun getMassagistId() = massagistId

    override fun getCouponId() = couponId

    override fun getServiceTime() = serviceTime

    override fun getOrderRemark() = binding.etOrderRemark.getTextString()

    /**
     * Lets the presenter replace the current id. The new value is what the next settlement request
     * and the address screen receive.
     */
    override fun setAddressId(addressId: String) {
        this.addressId = addressId
    }

    override fun setCanAppointmentTime(list: List<OrderSettlementData.ServiceTimeData>) {
        // Stores a mutable copy, so later changes to the presenter's list do not affect the dialog
        // data.
        serviceTimeList = list.toMutableList()
    }
}
