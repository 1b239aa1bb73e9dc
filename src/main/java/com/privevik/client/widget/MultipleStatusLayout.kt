/*
 * Stacks state views (loading, load error, common error, no data, no network) over the layout's
 * own content children and toggles visibility so that one state view or the content is visible.
 * Each state view is built once at construction, from an XML attribute layout or a built-in
 * binding, and tagged with its MultipleStatus value; later methods use those tags to tell state
 * views from content. A show*View call inserts the state view at index 0 if needed and hides every
 * child whose tag differs, while showContentView hides all tagged views. Taps on the layout call
 * the retry callback only while an error or no-network state is shown.
 */
package com.privevik.client.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import com.privevik.client.R
import com.privevik.client.databinding.MultipleStatusCommonErrorBinding
import com.privevik.client.databinding.MultipleStatusLoadErrorBinding
import com.privevik.client.databinding.MultipleStatusLoadingBinding
import com.privevik.client.databinding.MultipleStatusLoadingListBinding
import com.privevik.client.databinding.MultipleStatusNoDataBinding
import com.privevik.client.databinding.MultipleStatusNoNetworkBinding

class MultipleStatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    enum class LoadingType {
        DEFAULT,
        LIST
    }

    enum class MultipleStatus {
        CONTENT,
        LOADING,
        LOAD_ERROR,
        COMMON_ERROR,
        NO_DATA,
        NO_NETWORK
    }

    private var retryClickListener: (() -> Unit)? = null
    private val inflater by lazy { LayoutInflater.from(context) }
    private var status = MultipleStatus.CONTENT
    /**
     * Kept as the raw attribute int and compared against ordinals, so an attribute value of 1
     * matches LIST.ordinal and anything else falls to the default loading view.
     */
    private var loadingType = LoadingType.DEFAULT.ordinal
    private lateinit var loadingView: View
    private lateinit var loadErrorView: View
    private lateinit var commonErrorView: View
    private lateinit var noDataView: View
    private lateinit var noNetworkView: View

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusLayout)

        try {
            this.loadingType = typedArray.getInt(
                R.styleable.MultipleStatusLayout_msl_loading_type,
                LoadingType.DEFAULT.ordinal
            )

            // 加载中
            val loadingViewId =
                typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_loading_view, -1)
            // A layout given by msl_loading_view wins; otherwise the list-style binding is used
            // when loadingType equals LIST.ordinal, else the default one. getResourceId returns -1
            // when the attribute is absent.
            this.loadingView = if (loadingViewId != -1) {
                // Inflated with no parent, so the root's own XML layout params are dropped;
                // addView later applies defaultLayoutParams.
                inflater.inflate(loadingViewId, null).apply { tag = MultipleStatus.LOADING }
            } else if (LoadingType.LIST.ordinal == this.loadingType) {
                MultipleStatusLoadingListBinding.inflate(inflater).root.apply {
                    tag = MultipleStatus.LOADING
                }
            } else {
                MultipleStatusLoadingBinding.inflate(inflater).root.apply {
                    tag = MultipleStatus.LOADING
                }
            }

            // 加载失败
            val loadErrorViewId =
                typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_load_error_view, -1)
            this.loadErrorView = if (loadErrorViewId != -1) {
                inflater.inflate(loadErrorViewId, null).apply { tag = MultipleStatus.LOAD_ERROR }
            } else {
                MultipleStatusLoadErrorBinding.inflate(inflater).root.apply {
                    tag = MultipleStatus.LOAD_ERROR
                }
            }

            // 请求失败
            val commonErrorViewId = typedArray.getResourceId(
                R.styleable.MultipleStatusLayout_msl_common_error_view,
                -1
            )
            this.commonErrorView = if (commonErrorViewId != -1) {
                inflater.inflate(commonErrorViewId, null).apply { tag = MultipleStatus.COMMON_ERROR }
            } else {
                MultipleStatusCommonErrorBinding.inflate(inflater).root.apply {
                    tag = MultipleStatus.COMMON_ERROR
                }
            }

            // 无数据
            val noDataViewId =
                typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_no_data_view, -1)
            this.noDataView = if (noDataViewId != -1) {
                inflater.inflate(noDataViewId, null).apply { tag = MultipleStatus.NO_DATA }
            } else {
                MultipleStatusNoDataBinding.inflate(inflater).root.apply {
                    tag = MultipleStatus.NO_DATA
                }
            }

            // 无网络
            val noNetworkViewId =
                typedArray.getResourceId(R.styleable.MultipleStatusLayout_msl_no_network_view, -1)
            this.noNetworkView = if (noNetworkViewId != -1) {
                inflater.inflate(noNetworkViewId, null).apply { tag = MultipleStatus.NO_NETWORK }
            } else {
                MultipleStatusNoNetworkBinding.inflate(inflater).root.apply {
                    tag = MultipleStatus.NO_NETWORK
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if an inflation throws.
            typedArray.recycle()
        }

        // Listens on the layout itself; in LOADING, NO_DATA or CONTENT a tap does nothing.
        setOnClickListener {
            when (status) {
                MultipleStatus.LOAD_ERROR -> {
                    retryClickListener?.run { invoke() }
                }
                MultipleStatus.COMMON_ERROR -> {
                    retryClickListener?.run { invoke() }
                }
                MultipleStatus.NO_NETWORK -> {
                    retryClickListener?.run { invoke() }
                }
                else -> return@setOnClickListener
            }
        }
    }

    fun setOnRetryClickListener(retryClickListener: () -> Unit) {
        this.retryClickListener = retryClickListener
    }

    fun showLoadingView(customLayoutId: Int = -1) {
        addMultipleStatusView(loadingView, customLayoutId, MultipleStatus.LOADING)
    }

    fun showLoadErrorView(customLayoutId: Int = -1) {
        addMultipleStatusView(loadErrorView, customLayoutId, MultipleStatus.LOAD_ERROR)
    }

    fun showCommonErrorView(customLayoutId: Int = -1) {
        addMultipleStatusView(commonErrorView, customLayoutId, MultipleStatus.COMMON_ERROR)
    }

    fun showNoDataView(customLayoutId: Int = -1) {
        addMultipleStatusView(noDataView, customLayoutId, MultipleStatus.NO_DATA)
    }

    fun showNoNetworkView(customLayoutId: Int = -1) {
        addMultipleStatusView(noNetworkView, customLayoutId, MultipleStatus.NO_NETWORK)
    }

    /**
     * Children without a state tag are treated as content and made visible, so content views must
     * not carry a MultipleStatus tag.
     */
    fun showContentView() {
        status = MultipleStatus.CONTENT
        for (index in 0 until childCount) {
            getChildAt(index).also {
                it.visibility =
                    if (it.tag == MultipleStatus.LOADING
                        || it.tag == MultipleStatus.LOAD_ERROR
                        || it.tag == MultipleStatus.COMMON_ERROR
                        || it.tag == MultipleStatus.NO_DATA
                        || it.tag == MultipleStatus.NO_NETWORK
                    ) GONE
                    else VISIBLE
            }
        }
    }

    private fun addMultipleStatusView(
        defaultView: View,
        customLayoutId: Int,
        multipleStatus: MultipleStatus
    ) {
        this.status = multipleStatus

        // A custom layout is inflated anew on every call, so repeated calls create fresh views;
        // each one replaces the views already tagged with this status.
        if (customLayoutId != -1) {
            inflater.inflate(customLayoutId, null).also {
                it.tag = multipleStatus

                // The custom view takes the place of any earlier view of this status.
                children.filter { child -> child.tag == multipleStatus }.toList().forEach { child -> removeView(child) }
                addView(it, 0, defaultLayoutParams)
            }
        } else if (children.filter { it == defaultView }.count() == 0) {
            children.filter { child -> child.tag == multipleStatus }.toList().forEach { child -> removeView(child) }
            // Index 0 puts the state view before the content children in the layout.
            addView(defaultView, 0, defaultLayoutParams)
        }

        // Example: with children [content], showNoDataView() adds noDataView to give [noDataView,
        // content]; then noDataView becomes VISIBLE and content GONE, and a later
        // showContentView() reverses both.
        showMultipleStatusView(status)
    }

    private fun showMultipleStatusView(multipleStatus: MultipleStatus) {
        for (index in 0 until childCount) {
            getChildAt(index).also {
                it.visibility = if (it.tag == multipleStatus) VISIBLE else GONE
            }
        }
    }

    /**
     * Declared after init, so it is still unset while the init block runs; only the show methods,
     * called after construction, read it.
     */
    private val defaultLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
}
