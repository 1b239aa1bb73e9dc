/*
 * Lists the home services and opens the detail screen for a tapped row. The presenter is created
 * with this activity as its view: initData asks it for the data, the list comes back through
 * setHomemakingData, and getMultipleStatusLayout gives it the layout that switches between
 * loading, content and error views. A tap on the error view repeats the same request.
 */
package com.privevik.client.ui.appointment.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityHomemakingBinding
import com.privevik.client.extension.startToActivity
import com.privevik.client.ui.appointment.adapter.HomemakingAdapter
import com.privevik.client.ui.appointment.entity.HomemakingData
import com.privevik.client.ui.appointment.presenter.HomemakingPresenter
import com.privevik.client.ui.appointment.view.HomemakingView
import com.privevik.client.widget.MultipleStatusLayout
import com.privevik.client.widget.decoration.NormalLinearDecoration

/**
 * 保洁服务: the home services from DataManager; a row opens its detail.
 */
class HomemakingActivity : BaseMvpActivity<HomemakingPresenter, ActivityHomemakingBinding>(), HomemakingView,
    BaseQuickAdapter.OnItemClickListener<HomemakingData> {

    /**
     * Created on first use, so it exists before addListener registers the row click listener on
     * it.
     */
    private val homemakingAdapter by lazy { HomemakingAdapter() }

    override fun getViewBinding() = ActivityHomemakingBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.homemaking_title

    override fun getPresenter() = HomemakingPresenter().also { it.setView(this) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvHomemaking.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = homemakingAdapter
        }
    }

    override fun initData() {
        activityPresenter.getHomemakingData()
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener { activityPresenter.getHomemakingData() }
        homemakingAdapter.setOnItemClickListener(this)
    }

    /**
     * getItem can return null for the position, and then nothing opens. The keys must match the
     * ones HomemakingDetailActivity.initData reads from its "bundle_data" bundle.
     */
    override fun onClick(adapter: BaseQuickAdapter<HomemakingData, *>, view: View, position: Int) {
        // The same "index" and "id" keys the home menu passes to the detail.
        homemakingAdapter.getItem(position)?.let {
            startToActivity(HomemakingDetailActivity::class.java, Bundle().apply {
                putString("index", it.index)
                putString("id", it.id)
            })
        }
    }

    override fun setHomemakingData(list: List<HomemakingData>) {
        // submitList replaces the whole list; an empty list leaves the recycler with no rows.
        homemakingAdapter.submitList(list)
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout
}
