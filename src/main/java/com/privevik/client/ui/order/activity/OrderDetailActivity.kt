/*
 * Shows one order's details and its action buttons. It loads data through the presenter using the
 * id from the intent, and the presenter pushes every field and button visibility back through the
 * setters below. Some button clicks call the presenter directly. Others open the evaluate, refund,
 * invoice or complaint screen with the order id, and the details are fetched again when that
 * screen returns RESULT_OK. The complaint id stored by setComplaintStatus decides whether the
 * complaint button opens a new complaint or only shows a toast. It is also the id sent when
 * revoking.
 */
package com.privevik.client.ui.order.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.privevik.client.R
import com.privevik.client.app.RequestType
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityOrderDetailBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.setViewVisibility
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.order.adapter.OrderDetailAddClockAdapter
import com.privevik.client.ui.order.entity.OrderDetailData
import com.privevik.client.ui.order.presenter.OrderDetailPresenter
import com.privevik.client.ui.order.view.OrderDetailView
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil

/**
 * 订单详情页面
 */
class OrderDetailActivity : BaseMvpActivity<OrderDetailPresenter, ActivityOrderDetailBinding>(), OrderDetailView {

    /**
     * Read once in initData. It is handed to every operation screen and to the presenter through
     * getOrderId.
     */
    private var orderId = ""

    // 投诉ID：已有投诉时点击投诉只提示已投诉，撤销投诉按此ID提交
    private var complaintId = ""

    /**
     * Created on first access, which happens in initView when it is attached to the list.
     */
    private val addClockAdapter by lazy { OrderDetailAddClockAdapter() }

    /** 评价、退款、发票、投诉页面返回 RESULT_OK 时刷新订单详情 */
    private val orderOperationForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK refreshes. It uses DEFAULT_REQUEST_DATA rather than the
            // FIRST_LOAD_DATA used by the first load and by retry.
            if (it.resultCode == RESULT_OK) {
                activityPresenter.getOrderDetailData(RequestType.DEFAULT_REQUEST_DATA)
            }
        }

    override fun getViewBinding() = ActivityOrderDetailBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.order_detail

    override fun getPresenter() = OrderDetailPresenter().apply { setView(this@OrderDetailActivity) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvAddClock.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = addClockAdapter
        }
    }

    override fun initData() {
        orderId = intent.getBundleExtra("bundle_data")?.getString("id", "") ?: ""
        if (orderId.isBlank()) {
            DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
        } else {
            // An order with a blank id never loads. The error dialog is shown instead.
            activityPresenter.getOrderDetailData(RequestType.FIRST_LOAD_DATA)
        }
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getOrderDetailData(RequestType.FIRST_LOAD_DATA)
        }
        // A single listener serves all nine action buttons, and onViewClick dispatches them by
        // view id.
        setOnClickListener(
            binding.tvContactMerchant, binding.tvStartService, binding.tvFinishService, binding.tvEvaluate,
            binding.tvApplyRefund, binding.tvCancelRefund, binding.tvApplyInvoice, binding.tvComplaint,
            binding.tvRevocationComplaint, listener = this
        )
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_contact_merchant -> activityPresenter.contactMerchant()
            R.id.tv_start_service -> activityPresenter.startService()
            R.id.tv_finish_service -> activityPresenter.finishService()
            R.id.tv_cancel_refund -> activityPresenter.cancelApplyRefund()
            // Sends whatever setComplaintStatus last stored. Before any call this is an empty
            // string.
            R.id.tv_revocation_complaint -> activityPresenter.revocationComplaint(complaintId)
            R.id.tv_evaluate -> startOrderOperation(CommentActivity::class.java)
            R.id.tv_apply_refund -> startOrderOperation(ApplyRefundActivity::class.java)
            R.id.tv_apply_invoice -> startOrderOperation(ApplyInvoiceActivity::class.java)
            R.id.tv_complaint -> {
                // Checked at click time, so the latest setComplaintStatus result decides. A
                // non-blank id blocks a second complaint.
                if (complaintId.isNotBlank()) {
                    showToast(R.string.cannot_complaint_tips)
                } else {
                    startOrderOperation(ComplaintActivity::class.java)
                }
            }
        }
    }

    /**
     * Every operation screen gets the order id under bundle key "id". This matches how
     * ComplaintActivity reads it. The keyboard is closed before leaving.
     */
    private fun startOrderOperation(clazz: Class<*>) {
        val intent = Intent(this, clazz)
        intent.putExtra("bundle_data", Bundle().apply { putString("id", orderId) })
        KeyboardUtil.closeKeyBoard(this)
        orderOperationForResult.launch(intent)
    }

    override fun getOrderId() = orderId

    override fun getMultipleStatusLayout() = binding.multipleStatusLayout

    override fun setOrderStatus(status: String) {
        binding.tvOrderStatus.text = status
    }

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

    /**
     * Shows or hides the whole massagist info block, including name, sex and avatar.
     */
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

    /**
     * The section is hidden for an empty list. The list is still submitted, so stale rows from an
     * earlier load are cleared.
     */
    override fun setAddClockData(list: List<OrderDetailData.AddClickData>) {
        binding.llAddClickView.setViewVisibility(list.isNotEmpty())
        addClockAdapter.submitList(list)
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

    override fun setCoupon(coupon: CharSequence) {
        binding.tvCoupon.text = coupon
    }

    override fun setFare(fare: CharSequence) {
        binding.tvFare.text = fare
    }

    override fun setFareTipsExplain(text: String) {
        binding.tvFareTipsExplain.text = text
    }

    override fun setOrderNumber(number: String) {
        binding.tvOrderNumber.text = number
    }

    override fun setMakeOrderTime(time: String) {
        binding.tvMakeOrderTime.text = time
    }

    override fun setAppointmentTime(time: String) {
        binding.tvOrderAppointmentTime.text = time
    }

    override fun setTakeTime(time: String) {
        binding.tvMassagistTakeOrderTime.text = time
    }

    override fun setStartTime(time: String) {
        binding.tvServiceStartTime.text = time
    }

    override fun setEndTime(time: String) {
        binding.tvServiceEndTime.text = time
    }

    /**
     * Like the other button setters below, this only toggles visibility. Which buttons appear for
     * an order is decided by the presenter.
     */
    override fun setCommentButtonVisibility(visibility: Boolean) {
        binding.tvEvaluate.setViewVisibility(visibility)
    }

    override fun setApplyRefundButtonVisibility(visibility: Boolean) {
        binding.tvApplyRefund.setViewVisibility(visibility)
    }

    override fun setCancelRefundButtonVisibility(visibility: Boolean) {
        binding.tvCancelRefund.setViewVisibility(visibility)
    }

    override fun setContactMerchantButtonVisibility(visibility: Boolean) {
        binding.tvContactMerchant.setViewVisibility(visibility)
    }

    override fun setFinishServiceButtonVisibility(visibility: Boolean) {
        binding.tvFinishService.setViewVisibility(visibility)
    }

    override fun setStartServiceButtonVisibility(visibility: Boolean) {
        binding.tvStartService.setViewVisibility(visibility)
    }

    override fun setComplaintButtonVisibility(visibility: Boolean) {
        binding.tvComplaint.setViewVisibility(visibility)
    }

    override fun setRevocationComplaintButtonVisibility(visibility: Boolean) {
        binding.tvRevocationComplaint.setViewVisibility(visibility)
    }

    /**
     * background is a drawable resource id, applied directly. textColor is a color resource id,
     * resolved to a color value before it is set.
     */
    override fun setComplaintButtonStyle(background: Int, textColor: Int) {
        binding.tvComplaint.setBackgroundResource(background)
        binding.tvComplaint.setTextColor(colorResToColorId(textColor))
    }

    override fun setApplyInvoiceButtonVisibility(visibility: Boolean) {
        binding.tvApplyInvoice.setViewVisibility(visibility)
    }

    /**
     * Only the id is kept. It drives both the complaint-click check and the revocation request.
     */
    override fun setComplaintStatus(id: String, status: String) {
        complaintId = id
    }
}
