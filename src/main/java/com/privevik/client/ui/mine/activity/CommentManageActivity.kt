/*
 * Lists the user's comments with pull-to-refresh, paged loading and per-item delete. The activity
 * owns the views, the adapters and a PageInfo, and exposes them through overridden properties so
 * the presenter can read and update them. Every request carries a RequestType. First load and the
 * status-layout retry use FIRST_LOAD_DATA. Refresh resets the page and load-more advances it
 * before asking for data. A failed load-more is retried without advancing, and loading more is
 * refused while the refresh spinner is showing.
 */
package com.privevik.client.ui.mine.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privevik.client.R
import com.privevik.client.app.RequestType
import com.privevik.client.adapter.LoadMoreAdapter
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityCommentManageBinding
import com.privevik.client.entity.PageInfo
import com.privevik.client.extension.setCircularProgressColor
import com.privevik.client.ui.mine.adapter.CommentManageAdapter
import com.privevik.client.ui.mine.entity.CommentManageData
import com.privevik.client.ui.mine.presenter.CommentManagePresenter
import com.privevik.client.ui.mine.view.CommentManageView
import com.privevik.client.widget.MultipleStatusLayout
import com.privevik.client.widget.decoration.NormalLinearDecoration

// 评论管理
class CommentManageActivity: BaseMvpActivity<CommentManagePresenter, ActivityCommentManageBinding>(),
    CommentManageView,
    SwipeRefreshLayout.OnRefreshListener,
    TrailingLoadStateAdapter.OnTrailingListener,
    BaseQuickAdapter.OnItemChildClickListener<CommentManageData.ListData> {

    /**
     * Assigned in initCommentRecyclerView from initView; reading quickAdapterHelper before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * The same PageInfo instance is changed here in onRefresh and onLoad and read by the presenter
     * through this property.
     */
    override val pageInfo: PageInfo = PageInfo()

    private val commentAdapter: CommentManageAdapter by lazy {
        CommentManageAdapter()
    }

    private val loadMoreAdapter: LoadMoreAdapter = LoadMoreAdapter()

    override fun getViewBinding(): ActivityCommentManageBinding {
        return ActivityCommentManageBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.my_comment
    }

    override fun getPresenter(): CommentManagePresenter {
        return CommentManagePresenter().also {
            it.setView(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setCircularProgressColor()
        initCommentRecyclerView()
    }

    override fun initData() {
        getActivityPresenter().getCommentData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            getActivityPresenter().getCommentData(RequestType.FIRST_LOAD_DATA)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        getLoadMoreAdapter().setOnLoadMoreListener(this)
        // Only taps on the tv_delete child view reach onItemClick.
        getCommentRecyclerViewAdapter().addOnItemChildClickListener(R.id.tv_delete, this)
    }

    private fun initCommentRecyclerView() {
        // The helper combines the comment adapter with the load-more footer adapter. The
        // RecyclerView is given adapterHelper.adapter rather than commentAdapter, so the footer
        // shows after the list items.
        adapterHelper = QuickAdapterHelper.Builder(getCommentRecyclerViewAdapter())
            .setTrailingLoadStateAdapter(getLoadMoreAdapter())
            .build()
        binding.rvCommentManage.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_8,
                    R.color.transparent
                )
            )
            adapter = adapterHelper.adapter
        }
        // Lets the adapter show a state view in place of the list items, for example when the list
        // is empty.
        getCommentRecyclerViewAdapter().isStateViewEnable = true
    }

    override fun onRefresh() {
        // The page is reset before the request so the refresh reads the first page from
        // pageInfo.
        getRecyclerViewPageInfo().resetPage()
        getActivityPresenter().getCommentData(RequestType.REFRESH_DATA)
    }

    override fun onFailRetry() {
        // The page is not advanced here because onLoad already advanced it, so the page that
        // failed is requested again.
        getActivityPresenter().getCommentData(RequestType.LOAD_MORE_DATA)
    }

    override fun onLoad() {
        // The page advances before the request because the presenter reads the page number from
        // pageInfo.
        getRecyclerViewPageInfo().nextPage()
        getActivityPresenter().getCommentData(RequestType.LOAD_MORE_DATA)
    }

    override fun isAllowLoading(): Boolean {
        // Blocks load-more during a refresh, so the reset in onRefresh and the increment in onLoad
        // don't both change pageInfo for overlapping requests.
        return !binding.swipeRefreshLayout.isRefreshing
    }

    override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout

    override val multipleStatusLayout: MultipleStatusLayout get() = binding.multipleStatusLayout

    override val commentManageRecyclerView: RecyclerView get() = binding.rvCommentManage

    private fun getRecyclerViewPageInfo(): PageInfo {
        return pageInfo
    }

    private fun getCommentRecyclerViewAdapter(): CommentManageAdapter {
        return commentAdapter
    }

    private fun getLoadMoreAdapter(): LoadMoreAdapter {
        return loadMoreAdapter
    }

    override val commentManageAdapter: CommentManageAdapter get() = getCommentRecyclerViewAdapter()

    override val quickAdapterHelper: QuickAdapterHelper get() = adapterHelper

    override fun onItemClick(
        adapter: BaseQuickAdapter<CommentManageData.ListData, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.tv_delete -> {
                // Only the adapter position is passed, and the presenter finds the comment from
                // it.
                getActivityPresenter().deleteComment(position)
            }
        }
    }

}
