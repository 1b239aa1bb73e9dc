/*
 * Lists five personal-data categories, each of which opens its article in WebViewActivity.
 * initData fills one lazily created SettingAdapter with fixed SettingItemData entries, and
 * initView attaches that adapter to the RecyclerView. This activity is registered as the adapter's
 * item-click listener. A tap looks up the item by position and forwards its webViewTitle and
 * webViewCode to the WebView screen. Every entry is marked "webview", but the click handler does
 * not check whereabouts and always opens the WebView.
 */
package com.privevik.client.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.app.ArticleIdentifier
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityPersonalDataCollectionListBinding
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.mine.adapter.SettingAdapter
import com.privevik.client.ui.mine.entity.SettingItemData
import com.privevik.client.ui.webview.WebViewActivity
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.widget.decoration.NormalLinearDecoration

class PersonalDataCollectionListActivity : BaseActivity<ActivityPersonalDataCollectionListBinding>(),
    BaseQuickAdapter.OnItemClickListener<SettingItemData>{

    /**
     * Lazy, so initView, initData and addListener all share the same adapter instance whichever of
     * them touches it first.
     */
    private val settingAdapter: SettingAdapter by lazy { SettingAdapter() }

    override fun getViewBinding(): ActivityPersonalDataCollectionListBinding {
        return ActivityPersonalDataCollectionListBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.personal_data_collection_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The decoration is added once per initView call. Calling initView again would stack a
        // second divider on every item.
        binding.rvCollectionList.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = settingAdapter
        }
    }

    override fun initData() {
        // The list order is the display order, and onClick maps a tapped position straight back
        // into this list. Each entry reuses one string resource for both the row title and the
        // WebView title.
        settingAdapter.submitList(mutableListOf<SettingItemData>().apply {
            add(
                SettingItemData(
                    title = stringResToString(R.string.user_basic_information),
                    whereabouts = "webview",
                    webViewTitle = stringResToString(R.string.user_basic_information),
                    webViewCode = ArticleIdentifier.USER_BASIC_INFORMATION
                )
            )
            add(
                SettingItemData(
                    title = stringResToString(R.string.user_identity_information),
                    whereabouts = "webview",
                    webViewTitle = stringResToString(R.string.user_identity_information),
                    webViewCode = ArticleIdentifier.USER_IDENTITY_INFORMATION
                )
            )
            add(
                SettingItemData(
                    title = stringResToString(R.string.account_information),
                    whereabouts = "webview",
                    webViewTitle = stringResToString(R.string.account_information),
                    webViewCode = ArticleIdentifier.ACCOUNT_INFORMATION
                )
            )
            add(
                SettingItemData(
                    title = stringResToString(R.string.location_information),
                    whereabouts = "webview",
                    webViewTitle = stringResToString(R.string.location_information),
                    webViewCode = ArticleIdentifier.LOCATION_INFORMATION
                )
            )
            add(
                SettingItemData(
                    title = stringResToString(R.string.device_information),
                    whereabouts = "webview",
                    webViewTitle = stringResToString(R.string.device_information),
                    webViewCode = ArticleIdentifier.DEVICE_INFORMATION
                )
            )
        })
    }

    override fun addListener() {
        super.addListener()
        // Without this registration, onClick below is never called and the rows do nothing when
        // tapped.
        settingAdapter.setOnItemClickListener(this)
    }

    /**
     * The adapter and view parameters are ignored. The item comes from settingAdapter by position.
     */
    override fun onClick(adapter: BaseQuickAdapter<SettingItemData, *>, view: View, position: Int) {
        // getItem returns null for a position outside the list, and then nothing is launched. For
        // example, position 5 in this five-item list is ignored.
        settingAdapter.getItem(position)?.let {
            val bundle = Bundle()
            bundle.putString("title", it.webViewTitle)
            bundle.putString("article_code", it.webViewCode)
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(this)
            startActivity(intent)
        }
    }
}
