/*
 * Runs the refund application screen for one order: it reads the order id from the launching
 * intent, has the presenter load the page data, and receives that data back through the view
 * setters (service image, name, time, refund amount and reason list). The presenter is created
 * with this activity as its view, so loading, retry and submit all go through it, and on submit it
 * pulls the order id, chosen reason id and remark through the getters. The reason list must arrive
 * through setRefundReasonData before tapping the reason field opens anything.
 */
package com.privevik.client.ui.order.activity

import android.content.Intent
import android.os.Bundle
import com.privevik.client.R
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityApplyRefundBinding
import com.privevik.client.extension.getTextString
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.richTextColor
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.order.entity.ApplyRefundData
import com.privevik.client.ui.order.presenter.ApplyRefundPresenter
import com.privevik.client.ui.order.view.ApplyRefundView
import com.privevik.client.ui.webview.WebViewActivity
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.KeyboardUtil

/**
 * Description: 申请退款页面。
 */
class ApplyRefundActivity : BaseMvpActivity<ApplyRefundPresenter, ActivityApplyRefundBinding>(),
    ApplyRefundView {

    /**
     * Stays empty until initData reads it from the intent; the presenter reads it through
     * getOrderId.
     */
    private var orderId = ""

    /**
     * Empty until the user picks a reason in the dialog; the presenter reads it through
     * getRefundReasonId on submit.
     */
    private var refundReasonId = ""

    /**
     * Null until the presenter calls setRefundReasonData, and while null, tapping the reason field
     * does nothing.
     */
    private var refundReasonList: List<ApplyRefundData.ReasonData>? = null

    override fun getViewBinding() = ActivityApplyRefundBinding.inflate(layoutInflater)

    override fun setTitle(): Int {
        return R.string.apply_refund
    }

    /**
     * Binding this activity as the view means presenter results land in the setters below.
     */
    override fun getPresenter(): ApplyRefundPresenter {
        return ApplyRefundPresenter().apply {
            setView(this@ApplyRefundActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvRefundTips.text = binding.tvRefundTips.text.richTextColor(
            "《下单须知》",
            R.color.purple_B40FDF
        )
        binding.tvRefundReasonText.text =
            binding.tvRefundReasonText.text.richTextColor("*", R.color.red)
    }

    override fun initData() {
        // A missing bundle and a blank id both show the data error dialog and return before any
        // request is made; an id of only spaces also counts as blank.
        intent.getBundleExtra("bundle_data")?.let { bundle ->
            bundle.getString("id", "").let {
                orderId = it
                if (it.isBlank()) {
                    DialogUtil.showErrorDialog(
                        activity = activity,
                        tipsText = R.string.data_error.stringResToString(),
                        executeDefaultConfirmOperation = true
                    )
                    return
                }
            }
            // Only reached with a non-blank order id.
            activityPresenter.getApplyRefundData()
        } ?: let {
            DialogUtil.showErrorDialog(
                activity = activity,
                tipsText = R.string.data_error.stringResToString(),
                executeDefaultConfirmOperation = true
            )
            return
        }
    }

    override fun addListener() {
        super.addListener()
        // Retry on the status layout repeats the same initial load.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getApplyRefundData()
        }
        setOnClickListener(
            binding.tvRefundReason,
            binding.tvRefundTips,
            binding.btnSubmit,
            listener = this
        )
    }


    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_refund_reason -> {
                // The current reason id and a mutable copy of the list are handed to the dialog;
                // its callback stores the picked id and shows the picked text.
                refundReasonList?.apply {
                    DialogUtil.showRefundReasonDialog(
                        context, refundReasonId, this.toMutableList()
                    ) { type, text ->
                        refundReasonId = type
                        binding.tvRefundReason.text = text
                    }
                }
            }

            R.id.tv_refund_tips -> {
                val bundle = Bundle().apply {
                    putString("title", R.string.order_notice.stringResToString())
                    putString("article_code", "YXDJ_Order_Notice_Android")
                }
                // The bundle goes under the same "bundle_data" key these screens read their own
                // input from, with a fixed article code.
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                // The keyboard is closed before the web page is started.
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }

            R.id.btn_submit -> {
                // The presenter gathers its input through getOrderId, getRefundReasonId and
                // getRefundRemake.
                activityPresenter.submitApplyRefund()
            }
        }
    }

    override fun getMultipleStatusLayout() = binding.multipleStatusLayout

    override fun getOrderId() = orderId

    override fun setServiceImage(url: String) {
        binding.rivServiceImage.loadImage(url = url)
    }

    override fun setServiceName(name: String) {
        binding.tvServiceName.text = name
    }

    override fun setServiceTime(time: String) {
        binding.tvServiceTime.text = time
    }

    override fun setRefundMoney(money: CharSequence) {
        binding.tvRefundMoney.text = money
    }

    override fun getRefundReasonId() = refundReasonId

    /**
     * Read fresh from the edit text on each call, so it reflects whatever is typed at submit time.
     */
    override fun getRefundRemake() = binding.etOtherRemake.getTextString()

    override fun setRefundReasonData(list: List<ApplyRefundData.ReasonData>) {
        this.refundReasonList = list
    }

}
