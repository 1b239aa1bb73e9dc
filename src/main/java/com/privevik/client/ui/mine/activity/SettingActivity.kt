/*
 * Settings screen that lists two entries and routes each tap by the item's whereabouts field. An
 * "activity" entry starts the screen class held in clazz, which here is the personal-data
 * collection list. A "webview" entry opens WebViewActivity with its title and article code. The
 * adapter is created lazily and shared between initView, initData and addListener, and this
 * activity acts as its item-click listener.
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
import com.privevik.client.databinding.ActivitySettingBinding
import com.privevik.client.extension.startToActivity
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.mine.adapter.SettingAdapter
import com.privevik.client.ui.mine.entity.SettingItemData
import com.privevik.client.ui.webview.WebViewActivity
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.widget.decoration.NormalLinearDecoration

class SettingActivity : BaseActivity<ActivitySettingBinding>(),
    BaseQuickAdapter.OnItemClickListener<SettingItemData>{

    private val settingAdapter: SettingAdapter by lazy { SettingAdapter() }

    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.app_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvSetting.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = settingAdapter
        }
    }

    override fun initData() {
        // Each entry sets only the fields that its whereabouts branch reads: clazz for "activity",
        // and webViewTitle with webViewCode for "webview".
        settingAdapter.submitList(mutableListOf<SettingItemData>().apply {
            add(
                SettingItemData(
                    title = stringResToString(R.string.personal_data_collection_list),
                    whereabouts = "activity",
                    clazz = PersonalDataCollectionListActivity::class.java
                )
            )
            add(
                SettingItemData(
                    title = stringResToString(R.string.third_party_information_and_data_sharing),
                    whereabouts = "webview",
                    webViewTitle = stringResToString(R.string.third_party_information_and_data_sharing),
                    webViewCode = ArticleIdentifier.THIRD_PARTY_INFORMATION_AND_DATA_SHARING
                )
            )
        })
    }

    override fun addListener() {
        super.addListener()
        settingAdapter.setOnItemClickListener(this)
    }

    override fun onClick(adapter: BaseQuickAdapter<SettingItemData, *>, view: View, position: Int) {
        settingAdapter.getItem(position)?.let {
            // Any whereabouts value other than these two strings falls through the when and does
            // nothing.
            when (it.whereabouts) {
                "activity" -> {
                    // If an "activity" item has a null clazz, the tap is ignored.
                    it.clazz?.let { clazz ->
                        startToActivity(clazz)
                    }
                }
                "webview" -> {
                    // These are the same Bundle keys and extra name used by the other screens that
                    // open WebViewActivity. The keyboard is closed before the launch.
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
    }
}
