/*
 * Shows one home service and books it. initData takes the index and the id from the launching
 * bundle. When both are present, the presenter reads them back through getIndex and getServiceId,
 * loads the detail and fills the screen through the view's setters, while getMultipleStatusLayout
 * lets it switch between loading, content and error views. If either value is blank, an error
 * dialog is shown instead. The order button reaches order settlement only through
 * LoginUtil.isLoginStatus, carrying the stored homemaking massagist id and this service id.
 */
package com.privevik.client.ui.appointment.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.privevik.client.R
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityHomemakingDetailBinding
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.startToActivity
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.appointment.adapter.ServiceDetailTagAdapter
import com.privevik.client.ui.appointment.adapter.ServiceDetailTextAdapter
import com.privevik.client.ui.appointment.presenter.HomemakingDetailPresenter
import com.privevik.client.ui.appointment.view.HomemakingDetailView
import com.privevik.client.ui.order.activity.OrderSettlementActivity
import com.privevik.client.utils.DataManager
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.LoginUtil
import com.privevik.client.widget.MultipleStatusLayout
import com.privevik.client.widget.decoration.NormalGridDecoration
import com.privevik.client.widget.decoration.NormalLinearDecoration

/**
 * 保洁服务详情: goods info from the server, the texts of its DataManager index; the order button
 * books it (after login) with the homemaking massagist.
 */
class HomemakingDetailActivity : BaseMvpActivity<HomemakingDetailPresenter, ActivityHomemakingDetailBinding>(),
    HomemakingDetailView {

    /**
     * Both stay empty until initData runs. They must be filled before any call to
     * getServiceDetailsData, the retry one included, because that request reads them back.
     */
    private var index = ""
    private var serviceId = ""
    private val serviceToolAdapter by lazy { ServiceDetailTagAdapter() }
    private val friendlyReminderAdapter by lazy { ServiceDetailTextAdapter() }

    override fun getViewBinding() = ActivityHomemakingDetailBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.service_detail

    override fun getPresenter() = HomemakingDetailPresenter().also { it.setView(this) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvServiceTool.apply {
            // Tool tags flow left to right and wrap onto a new line when a row is full, instead of
            // one tag per row.
            layoutManager = FlexboxLayoutManager(context).apply { flexWrap = FlexWrap.WRAP }
            addItemDecoration(NormalGridDecoration(R.dimen.dp_4, R.color.transparent))
            adapter = serviceToolAdapter
        }
        binding.rvFriendlyReminder.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = friendlyReminderAdapter
        }
    }

    override fun initData() {
        // A missing index is refused like a missing id: the presenter reads its texts by index.
        val bundle = intent.getBundleExtra("bundle_data")
        // orEmpty turns a missing bundle or key into an empty string. For example, no
        // "bundle_data" extra gives index = "", which leads to the error dialog below.
        index = bundle?.getString("index", "").orEmpty()
        serviceId = bundle?.getString("id", "").orEmpty()
        if (index.isNotBlank() && serviceId.isNotBlank()) {
            activityPresenter.getServiceDetailsData()
        } else {
            // No request is made on this branch.
            DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
        }
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener { activityPresenter.getServiceDetailsData() }
        binding.btnImmediatelyOrder.setOnClickListener {
            // The block runs through LoginUtil.isLoginStatus, so settlement opens only after its
            // login check. The massagist id is read from DataManager at the moment of the tap, not
            // when the screen opened.
            LoginUtil.isLoginStatus(activity) {
                startToActivity(OrderSettlementActivity::class.java, Bundle().apply {
                    putString("massagist_id", DataManager.getHomemakingMassagistId())
                    putString("service_id", serviceId)
                })
            }
        }
    }

    override fun getIndex(): String = index

    override fun getServiceId(): String = serviceId

    override fun setServiceName(name: String) {
        binding.tvServiceName.text = name
    }

    /**
     * It takes a CharSequence rather than a String, so any spans in the price text are kept on the
     * TextView.
     */
    override fun setServicePrice(price: CharSequence) {
        binding.tvServicePrice.text = price
    }

    override fun setServiceTime(time: String) {
        binding.tvServiceTime.text = time
    }

    override fun setServiceImage(url: String) {
        binding.ivServiceImage.loadImage(url)
    }

    override fun setFriendlyReminderData(list: List<String>) {
        friendlyReminderAdapter.submitList(list)
    }

    override fun setServiceContentData(text: String) {
        binding.tvServiceContent.text = text
    }

    override fun setScopeOfServicesData(text: String) {
        binding.tvScopeOfServices.text = text
    }

    override fun setServiceToolData(list: List<String>) {
        serviceToolAdapter.submitList(list)
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout
}
