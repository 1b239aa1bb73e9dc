/*
 * Shows the payment options for one order and drives its payment through PayOrderPresenter,
 * implementing PayOrderView so the presenter can read the order id and push the price and payment
 * options back. initData reads the id from the "bundle_data" extra and starts loading; tapping an
 * option marks only that row selected. The confirm button asks the presenter for pay info, and
 * toWebPay loads an H5 page in a WebView that is never added to the layout, whose client hands the
 * WeChat pay link to the WeChat app and sets queryData. onResume then asks the presenter for the
 * pay status once, and payStartTo ends on the order detail screen with a success dialog or a
 * failure toast.
 */
package com.privevik.client.ui.order.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.app.ActivityManager
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityPayOrderBinding
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.appointment.activity.HomemakingActivity
import com.privevik.client.ui.appointment.activity.HomemakingDetailActivity
import com.privevik.client.ui.appointment.activity.MassagistDetailActivity
import com.privevik.client.ui.appointment.activity.MassagistListActivity
import com.privevik.client.ui.appointment.activity.ServiceDetailActivity
import com.privevik.client.ui.order.adapter.PayOrderPatternAdapter
import com.privevik.client.ui.order.entity.PayOrderData
import com.privevik.client.ui.order.presenter.PayOrderPresenter
import com.privevik.client.ui.order.view.PayOrderView
import com.privevik.client.utils.AdvanceNetworkUtil
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.CommonUtil
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.FileUtil
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.utils.LogUtil
import com.privevik.client.utils.PermissionRequestUtil
import com.privevik.client.utils.PermissionsUtil
import com.privevik.client.widget.MultipleStatusLayout
import com.privevik.client.widget.decoration.NormalLinearDecoration

/**
 *  订单支付页面
 *
 */
class PayOrderActivity : BaseMvpActivity<PayOrderPresenter, ActivityPayOrderBinding>(), PayOrderView,
    BaseQuickAdapter.OnItemClickListener<PayOrderData.PaymentData> {

    // 跳转微信支付后返回时需查询支付状态
    var queryData: Boolean = false

    // 微信H5支付WebView
    private var wechatPayWebView: WebView? = null

    /**
     * Stays empty until initData reads it and is handed to the presenter through getOrderId; a
     * blank id never reaches the presenter because initData shows the error dialog instead.
     */
    private var orderId: String = ""

    /**
     * The same instance serves as the RecyclerView adapter, the selection source in onClick and
     * the value returned to the presenter.
     */
    private val payOrderPatternRecyclerViewAdapter: PayOrderPatternAdapter by lazy {
        PayOrderPatternAdapter()
    }

    /**
     * Holds this default until the user taps an option, after which it is that option's pay_name.
     */
    private var paymentPattern = "alipay_app"

    override fun getViewBinding(): ActivityPayOrderBinding {
        return ActivityPayOrderBinding.inflate(layoutInflater)
    }

    override fun setTitle() = R.string.pay_order

    override fun getPresenter(): PayOrderPresenter {
        // The presenter gets this activity as its view before any call to it, so its callbacks
        // land here.
        return PayOrderPresenter().apply {
            setView(this@PayOrderActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvPayPattern.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_14, R.color.transparent, isShowLast = false))
            adapter = payOrderPatternRecyclerViewAdapter
            // Each selection change notifies every row, so the change animation is set to zero to
            // stop all rows cross-fading on every tap.
            itemAnimator?.changeDuration = 0L
        }
    }

    override fun initData() {
        // A missing bundle and a blank id take the same path: the error dialog, with no data
        // request.
        intent.getBundleExtra("bundle_data")?.let {
            orderId = it.getString("id", "")
            if (orderId.isNotBlank()) {
                activityPresenter.getPayOrderData()
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true)
            }
        } ?: run {
            DialogUtil.showErrorDialog(activity, R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true)
        }
        // 获取支付成功相关信息
        AdvanceNetworkUtil.getPaySuccessInfoData(this)
    }

    override fun addListener() {
        super.addListener()
        // Retry repeats the same load and relies on orderId already set by initData.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getPayOrderData()
        }
        binding.btnConfirmPayment.setOnClickListener(this)
        payOrderPatternRecyclerViewAdapter.setOnItemClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_confirm_payment -> {
                // 确认支付
                activityPresenter.getPayOrderInfoData()
            }
            else -> {}
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<PayOrderData.PaymentData, *>, view: View, position: Int) {
        // Rewrites every row's flag so exactly one stays selected; tapping position 1 of 3 rows
        // gives false, true, false and notifies rows 0, 1 and 2.
        payOrderPatternRecyclerViewAdapter.items.forEachIndexed { index, payData ->
            payData.selected = index == position
            payOrderPatternRecyclerViewAdapter.notifyItemChanged(index)
            if (index == position) {
                paymentPattern = payData.pay_name
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getOrderId(): String {
        return this.orderId
    }

    override fun setOrderPrice(price: CharSequence) {
        binding.tvOrderPrice.text = price
    }

    override fun getPayOrderPatternAdapter(): PayOrderPatternAdapter {
        return payOrderPatternRecyclerViewAdapter
    }

    override fun setPaymentPatternData(list: List<PayOrderData.PaymentData>) {
        payOrderPatternRecyclerViewAdapter.submitList(list)
    }

    override fun payStartTo(type: String) {
        // Runs before either branch, so both outcomes ask ActivityManager to drop these booking
        // and detail screens before opening a new OrderDetailActivity.
        ActivityManager.removeTaskForActivity(
            MassagistDetailActivity::class.java, HomemakingActivity::class.java,
            HomemakingDetailActivity::class.java, ServiceDetailActivity::class.java,
            MassagistListActivity::class.java, OrderDetailActivity::class.java
        )
        // Only the exact string "success" counts; any other value, including empty, takes the
        // failure branch.
        if ("success" == type) {
            // The first lambda opens the order detail with the same "bundle_data"/"id" shape
            // initData reads; the second asks for storage permission and saves the QR code,
            // passing the launcher so a trip to settings can still finish the save.
            DialogUtil.showPaySuccessDialog(context, {
                val bundle = Bundle()
                bundle.putString("id", orderId)
                val intent = Intent(
                    this@PayOrderActivity,
                    OrderDetailActivity::class.java
                )
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this@PayOrderActivity)
                startActivity(intent)
                finish()
            }) {
                PermissionRequestUtil.requestWriteStoragePermission(
                    this@PayOrderActivity, "official_accounts_qc_code",
                    saveOfficialAccountsQcCodeStartSettingsActivityForResult
                ) {
                    saveOfficialAccountsQcCode()
                }
            }
        } else {
            // The failure path skips the dialog and goes straight to the order detail for the same
            // order id.
            R.string.pay_failed.showToast()
            val bundle = Bundle()
            bundle.putString("id", orderId)
            val intent = Intent(
                this,
                OrderDetailActivity::class.java
            )
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(this@PayOrderActivity)
            startActivity(intent)
            finish()
        }
    }

    override fun toWebPay(url: String) {
        loadUrl(url)
    }

    /**
     * 加载H5支付
     *
     */
    private fun loadUrl(url: String) {
        // Destroying the previous WebView first keeps only one alive when toWebPay is called
        // again; it is built on applicationContext rather than this activity.
        wechatPayWebView?.destroy()
        wechatPayWebView = WebView(applicationContext)
        wechatPayWebView?.settings?.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
        }
        wechatPayWebView?.webViewClient = payWebViewClient
        val extraHeaders = mutableMapOf<String, String>()
        // Passed as extra headers to loadUrl, so it goes with the first page request.
        extraHeaders["Referer"] = "https://pay.example/"
        wechatPayWebView?.loadUrl(url, extraHeaders)
    }

    /** 拦截H5支付页面中的微信支付跳转 */
    private val payWebViewClient by lazy {
        object : WebViewClient() {
            /**
             * Returns true for the WeChat pay scheme whether or not WeChat could be opened, so the
             * WebView never tries to load that link; every other URL returns false and loads
             * normally.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.let {
                    if (it.toString().contains("weixin://wap/pay?")) {
                        // 启动微信
                        if (CommonUtil.isInstalled("com.tencent.mm")) {
                            startActivity(Intent().apply {
                                action = Intent.ACTION_VIEW
                                data = it
                            })
                            // Set before leaving for WeChat so the onResume that follows the
                            // return triggers one status query.
                            queryData = true
                            // Once WeChat is open, the WebView is destroyed and the reference
                            // dropped, so onDestroy no longer touches it.
                            wechatPayWebView?.destroy()
                            // Clearing the reference leaves nothing for onDestroy to act on.
                            wechatPayWebView = null
                        } else {
                            // Without WeChat only an error is shown and queryData stays false, so
                            // no status query follows.
                            DialogUtil.showErrorDialog(activity, R.string.wechat_install_tips.stringResToString())
                        }
                        return true
                    }
                }
                return false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset right after the query so later resumes, such as after screen-off, do not query
        // again.
        if (queryData) {
            activityPresenter.queryOrderPayStatus()
            queryData = false
        }
    }

    /** 保存公众号二维码 */
    private fun saveOfficialAccountsQcCode() {
        val paySuccessQcCodeUrl = CacheUtil.paySuccessQcCodeUrl
        // Takes the text after the last slash, so "a/b/qr.png" gives "qr.png"; with no slash,
        // lastIndexOf returns -1 and the whole string is used.
        val fileName = paySuccessQcCodeUrl.substring(paySuccessQcCodeUrl.lastIndexOf("/") + 1)
        // The save runs in the callback, after the file is cached locally.
        FileUtil.cacheFile(paySuccessQcCodeUrl, this) {
            FileUtil.saveImageFileToExternal(context, fileName, it)
        }
    }

    /** 从设置页返回后，若已有存储权限则保存公众号二维码 */
    private val saveOfficialAccountsQcCodeStartSettingsActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Checks again because the user may return from settings without granting the
            // permission.
            if (PermissionsUtil.isHaveWriteStoragePermission(activity)) {
                saveOfficialAccountsQcCode()
            }
        }

    override fun onDestroy() {
        try {
            // Loads an empty page and clears history before destroy; the try block means a failure
            // is only logged and super.onDestroy still runs.
            wechatPayWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            wechatPayWebView?.clearHistory()
            wechatPayWebView?.destroy()
        } catch (e: Exception) {
            LogUtil.e("WebView销毁失败 = $e")
        }
        super.onDestroy()
    }
}
