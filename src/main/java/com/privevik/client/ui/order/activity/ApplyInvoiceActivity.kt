/*
 * Collects invoice details for one order and submits them. The order id comes from the launching
 * intent, and a missing bundle or blank id shows an error dialog. Tapping submit runs
 * applyInvoice, which checks the three fields in order and asks for confirmation. It then sends
 * them encrypted, and on success returns RESULT_OK to the caller and closes.
 */
package com.privevik.client.ui.order.activity

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.privevik.client.R
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityApplyInvoiceBinding
import com.privevik.client.extension.getTextString
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.model.NetworkModel
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.utils.CommonUtil
import com.privevik.client.utils.DialogUtil

/**
 * 文件说明：申请发票页
 */
class ApplyInvoiceActivity : BaseActivity<ActivityApplyInvoiceBinding>() {

	// 订单ID
	private var orderId: String = ""

	override fun setTitle(): Int = R.string.apply_invoice

	override fun getViewBinding(): ActivityApplyInvoiceBinding = ActivityApplyInvoiceBinding.inflate(layoutInflater)

	override fun initView(savedInstanceState: Bundle?) {}

	/**
	 * Nothing is loaded here; the id is only kept for the submit request.
	 */
	override fun initData() {
		intent.getBundleExtra("bundle_data")?.let {
			orderId = it.getString("id", "")
			if (orderId.isBlank()) {
				// 数据错误
				DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
			}
		} ?: DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
	}


	override fun initStatusBarSetting() {
		super.initStatusBarSetting()
		ImmersionBar.with(this, false).apply {
			// 标题栏背景颜色
			setTitleBarBackground(R.color.white)
			// 解决状态栏和布局重叠问题
			applySystemFits(true)
			// 状态栏颜色
			statusBarColor(R.color.white)
		}.init()
	}

	override fun addListener() {
		super.addListener()
		binding.btnSubmit.setOnClickListener(this)
	}

	override fun onViewClick(viewId: Int?) {
		// 提交
		if (viewId == R.id.btn_submit)
			applyInvoice()
	}

	/**
	 * 申请发票
	 */
	private fun applyInvoice() {
		val companyName = binding.etCompanyName.getTextString()
		val taxpayersRegistrationNumber = binding.etTaxpayersRegistrationNumber.getTextString()
		val email = binding.etEmail.getTextString()

		// Checks stop at the first failure, so only one toast shows. For example, a blank company
		// name and a blank email report only the company name.
		if (companyName.isBlank()) {
			// 请填写单位名称
			R.string.company_name_tips.showToast()
			return
		}
		if (taxpayersRegistrationNumber.isBlank()) {
			// 请填写纳税人识别号
			R.string.taxpayers_registration_number_tips.showToast()
			return
		}
		if (email.isBlank()) {
			// 请填写邮箱
			R.string.email_tips.showToast()
			return
		}

		// The format is checked only after the email is known to be non-blank.
		if (!CommonUtil.checkEmail(email)) {
			// 邮箱格式错误
			R.string.email_error_tips.showToast()
			return
		}

		// 提交前确认
		DialogUtil.showNormalDialog(context, stringResToString(R.string.submit_tips)) {
			// The four fields go into a map that passes through encrypt before the request, with
			// this activity passed alongside.
			NetworkModel.applyInvoice(encrypt(mutableMapOf<String, Any>().apply {
				put("order_id", orderId)
				put("tax_number", taxpayersRegistrationNumber)
				put("company_name", companyName)
				put("email", email)
			}), this@ApplyInvoiceActivity).subscribeLoading(activity, {
				// 提交成功
				R.string.submit_succeed.showToast()
				// RESULT_OK tells the launching screen the invoice was submitted. On failure, the
				// message is shown in a dialog and the form keeps its input, so the user can
				// submit again.
				setResult(RESULT_OK)
				back()
			}, { _, msg ->
				DialogUtil.showErrorDialog(activity, msg)
			})
		}
	}

}
