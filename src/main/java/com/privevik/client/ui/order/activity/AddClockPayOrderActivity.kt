/*
 * Runs the payment screen for an add-clock order. It reads the order id from the launching intent,
 * asks the presenter for the price and payment methods, and lets the user pick one and confirm.
 * The presenter reads the id and the adapter through the view interface, and calls back with
 * setOrderPrice, setPaymentPatternData, toWebPay or payStartTo. A web payment loads in a WebView
 * that is never shown. Its client hands the weixin pay link to an outside app and sets queryData,
 * so the next onResume asks the presenter for the pay status once. On success, a dialog offers to
 * save a QR code image once storage permission is held.
 */
package com.privevik.client.ui.order.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityAddClockPayOrderBinding
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.order.adapter.PayOrderPatternAdapter
import com.privevik.client.ui.order.entity.PayOrderData
import com.privevik.client.ui.order.presenter.AddClockPayOrderPresenter
import com.privevik.client.ui.order.view.AddClockPayOrderView
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.CommonUtil
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.FileUtil
import com.privevik.client.utils.LogUtil
import com.privevik.client.utils.PermissionRequestUtil
import com.privevik.client.utils.PermissionsUtil
import com.privevik.client.widget.MultipleStatusLayout
import com.privevik.client.widget.decoration.NormalLinearDecoration

/**
 * 文件说明：加钟支付订单页
 */
class AddClockPayOrderActivity :
	BaseMvpActivity<AddClockPayOrderPresenter, ActivityAddClockPayOrderBinding>(),
	AddClockPayOrderView,
	BaseQuickAdapter.OnItemClickListener<PayOrderData.PaymentData> {

	// 加钟订单ID
	private var addClockOrderId: String = ""

	// 支付方式Adapter
	private val payOrderPatternRecyclerViewAdapter: PayOrderPatternAdapter by lazy { PayOrderPatternAdapter() }
	private var wechatPayWebView: WebView? = null
	private var queryData: Boolean = false

	override fun setTitle(): Int = R.string.pay_order
	/**
	 * The presenter is bound to this activity before it is returned, so its callbacks reach the
	 * view methods below.
	 */
	override fun getPresenter(): AddClockPayOrderPresenter = AddClockPayOrderPresenter().apply {
		setView(this@AddClockPayOrderActivity)
	}
	override fun getViewBinding(): ActivityAddClockPayOrderBinding = ActivityAddClockPayOrderBinding.inflate(layoutInflater)
	override fun initView(savedInstanceState: Bundle?) {
		// 支付方式列表初始化
		binding.rvPayPattern.apply {
			layoutManager = LinearLayoutManager(context)
			addItemDecoration(NormalLinearDecoration(R.dimen.dp_14, R.color.transparent, 0, false))
			adapter = payOrderPatternRecyclerViewAdapter
			// A zero change duration avoids a flash on every row when onClick refreshes them all
			// to move the selection.
			itemAnimator?.changeDuration = 0
		}
	}

	/**
	 * A missing bundle and a blank id both end in the same error dialog, which runs its default
	 * confirm action; only a non-blank id starts the first load.
	 */
	override fun initData() {
		intent.getBundleExtra("bundle_data")?.let {
			addClockOrderId = it.getString("id", "")
			if (addClockOrderId.isBlank()) {
				// 数据错误
				DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
			} else {
				// 获取支付订单数据
				activityPresenter.getPayOrderData()
			}
		} ?: DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
	}

	override fun addListener() {
		super.addListener()
		// Retry from the status layout repeats the same load that initData starts.
		binding.multipleStatusLayout.setOnRetryClickListener {
			activityPresenter.getPayOrderData()
		}
		binding.btnConfirmPayment.setOnClickListener(this)
		payOrderPatternRecyclerViewAdapter.setOnItemClickListener(this)
	}

	override fun onViewClick(viewId: Int?) {
		// 确认支付
		if (viewId == R.id.btn_confirm_payment)
			activityPresenter.getPayOrderInfoData()
	}

	override fun onClick(adapter: BaseQuickAdapter<PayOrderData.PaymentData, *>, view: View, position: Int) {
		// Single choice: every row is rewritten so that only the tapped index stays selected. For
		// example, tapping position 2 of 3 clears rows 0 and 1, marks row 2, and stores that row's
		// pay_name in paymentPattern.
		payOrderPatternRecyclerViewAdapter.items.forEachIndexed { index, paymentData ->
			paymentData.selected = index == position
			payOrderPatternRecyclerViewAdapter.notifyItemChanged(index)
			if (index == position) {
				paymentPattern = paymentData.pay_name
			}
		}
	}

	override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout
	override fun getAddClockOrderId(): String = addClockOrderId
	override fun setOrderPrice(price: CharSequence) {
		binding.tvOrderPrice.text = price
	}

	override fun getPayOrderPatternAdapter(): PayOrderPatternAdapter = payOrderPatternRecyclerViewAdapter
	override fun setPaymentPatternData(list: List<PayOrderData.PaymentData>) = payOrderPatternRecyclerViewAdapter.submitList(list)
	/**
	 * Any type other than the exact string "success" counts as failure and only shows a toast.
	 */
	override fun payStartTo(type: String) {
		if ("success" == type) {
			DialogUtil.showPaySuccessDialog(context, {
				// 返回上一页
				back()
			}) {
				// 保存公众号二维码到相册
				PermissionRequestUtil.requestWriteStoragePermission(this@AddClockPayOrderActivity, "official_accounts_qc_code", saveOfficialAccountsQcCodeStartSettingsActivityForResult) {
					saveOfficialAccountsQcCode()
				}
			}
		} else {
			// 支付失败
			R.string.pay_failed.showToast()
		}
	}

	override fun toWebPay(url: String) {
		loadUrl(url)
	}

	// 选中的支付方式
	private var paymentPattern: String = "alipay_app"

	private fun loadUrl(url: String) {
		// A WebView left from an earlier attempt is destroyed first, so only one pay page is ever
		// live. The new one is built on the application context and never added to the layout; it
		// only follows the page's redirects.
		wechatPayWebView?.destroy()
		wechatPayWebView = WebView(applicationContext)
		wechatPayWebView?.settings?.run {
			//支持宽视口
			useWideViewPort = true
			//内容缩放至适合屏幕宽度
			loadWithOverviewMode = true
			//不使用缓存
			cacheMode = WebSettings.LOAD_NO_CACHE
			//支持javascript
			javaScriptEnabled = true
		}
		wechatPayWebView?.webViewClient = payWebViewClient
		// The request carries a fixed Referer header along with the URL.
		wechatPayWebView?.loadUrl(url, mutableMapOf(
			"Referer" to "https://pay.example/"
		))
	}
	override fun onResume() {
		super.onResume()
		// The flag is cleared after one query, so later resumes don't query again until another
		// pay link is opened.
		if (queryData) {
			activityPresenter.queryOrderPayStatus()
			queryData = false
		}
	}

	/**
	 * 微信H5页面拦截加载
	 */
	private val payWebViewClient: WebViewClient by lazy {
		object : WebViewClient() {
			override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
				val url = request?.url
				// Only URLs containing the weixin pay scheme are intercepted. Returning true stops
				// the WebView from loading that link whether or not the app is installed;
				// returning false lets it load every other URL itself.
				if (url?.toString()?.contains("weixin://wap/pay?") == true) {
					if (CommonUtil.isInstalled("com.tencent.mm")) {
						startActivity(Intent().apply {
							action = Intent.ACTION_VIEW
							data = url
						})
						// 标记去拉起微信支付，等待onResume方法主动去查询状态
						queryData = true
						// Once WeChat has been launched the WebView is destroyed and the reference
						// dropped, so onDestroy only tears down a WebView that never reached the pay link.
						wechatPayWebView?.destroy()
						wechatPayWebView = null
					} else {
						// 提示用户安装微信
						DialogUtil.showErrorDialog(activity, stringResToString(R.string.wechat_install_tips))
					}
					return true
				}
				return false
			}
		}
	}

	/**
	 * 保存公众号二维码权限申请
	 */
	private val saveOfficialAccountsQcCodeStartSettingsActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		// Runs when the user comes back from the launched screen; the save happens only if write
		// permission is held by then.
		if (PermissionsUtil.isHaveWriteStoragePermission(activity)) {
			saveOfficialAccountsQcCode()
		}
	}

	/**
	 * 保存公众号二维码到外部相册
	 */
	private fun saveOfficialAccountsQcCode() {
		val url = CacheUtil.paySuccessQcCodeUrl.formatNullString()
		// The file name is the text after the last slash: a URL ending in /img/qr.png gives
		// qr.png. With no slash, lastIndexOf gives -1, so the whole string is kept.
		val imgName = url.substring(url.lastIndexOf("/") + 1)
		// The value handed to cacheFile's callback is passed on to saveImageFileToExternal under
		// imgName.
		FileUtil.cacheFile(url, this@AddClockPayOrderActivity) {
			FileUtil.saveImageFileToExternal(context, imgName, it)
		}
	}

	override fun onDestroy() {
		try {
			// Loading an empty page and clearing history stop the current page before destroy. Any
			// exception is logged, so super.onDestroy still runs.
			wechatPayWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
			wechatPayWebView?.clearHistory()
			wechatPayWebView?.destroy()
		} catch (e: Exception) {
			LogUtil.e("WebView销毁失败 = $e")
		}
		super.onDestroy()
	}

}
