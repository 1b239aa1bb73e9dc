/*
 * Shows a full-screen, swipeable gallery of images passed in the intent's "bundle_data" bundle,
 * opening at the page given by "preview_image_select_index". A ViewPager2 holds one page per
 * PreviewImageItemData. A horizontal RecyclerView of dots and a "current / total" text follow the
 * pager: initView fills both once, and the page-change callback registered in addListener keeps
 * them in step. The dots and the counter only show content when there are at least two images.
 * Tapping a page closes the screen, and the window is marked secure so its content is kept out of
 * screenshots.
 */
package com.privevik.client.ui.previewimage.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.privevik.client.R
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityPreviewImageBinding
import com.privevik.client.ui.previewimage.adapter.PreviewImageAdapter
import com.privevik.client.ui.previewimage.adapter.PreviewImageIndicatorAdapter
import com.privevik.client.ui.previewimage.entity.PreviewImageIndicatorItemData
import com.privevik.client.ui.previewimage.entity.PreviewImageItemData
import com.privevik.client.widget.decoration.NormalLinearDecoration

class PreviewImageActivity : BaseActivity<ActivityPreviewImageBinding>(),
    BaseQuickAdapter.OnItemClickListener<PreviewImageItemData> {

    /**
     * Read once, on first access. API 33 and later use the type-safe getter, and older versions
     * use the deprecated untyped one. The value is null when the intent has no bundle or no list.
     */
    private val photoList: List<PreviewImageItemData>? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getBundleExtra("bundle_data")?.getParcelableArrayList(
                "preview_image_data",
                PreviewImageItemData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent?.getBundleExtra("bundle_data")
                ?.getParcelableArrayList("preview_image_data")
        }
    }

    /**
     * This defaults to 0 when the key is missing, but it is null when the whole bundle is missing,
     * so every reader falls back to 0 for null.
     */
    private val selectIndex: Int? by lazy {
        intent?.getBundleExtra("bundle_data")?.getInt("preview_image_select_index", 0)
    }

    private val pagerAdapter: PreviewImageAdapter by lazy {
        PreviewImageAdapter()
    }

    private val indicatorAdapter: PreviewImageIndicatorAdapter by lazy {
        PreviewImageIndicatorAdapter()
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            /**
             * Counter text changes only for galleries of two or more images; for example, position
             * 2 of 5 shows "3 / 5". Exactly one dot, the one at position, ends up selected.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (photoList.orEmpty().size > 1) binding.tvIndicator.text = "${position + 1} / ${photoList?.size}"
                // These are the adapter's current item objects, and their flags are changed in
                // place, so the same objects are resubmitted below.
                val items = indicatorAdapter.items
                items.forEachIndexed { index, item ->
                    item.selected = index == position
                }
                // Clear first so the same list is bound again
                indicatorAdapter.submitList(null)
                indicatorAdapter.submitList(items)
            }
        }
    }

    override fun getViewBinding(): ActivityPreviewImageBinding {
        return ActivityPreviewImageBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.empty_string
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        pagerAdapter.submitList(photoList)
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Jumps without smooth scrolling so the gallery opens straight on the chosen image.
            // This runs after the adapter is attached because the page position refers to the
            // adapter's items.
            setCurrentItem(selectIndex ?: 0, false)
        }
        if (!photoList.isNullOrEmpty()) {
            if (photoList.orEmpty().size > 1) {
                // Builds one dot per image and selects the starting one. For example, 4 images
                // opened at index 2 give dots off, off, on, off and the text "3 / 4".
                indicatorAdapter.submitList(
                    List(photoList.orEmpty().size) {
                        PreviewImageIndicatorItemData()
                    }.apply {
                        if (selectIndex != null) {
                            this[selectIndex!!].selected = true
                        } else {
                            this[0].selected = true
                        }
                    }
                )
                binding.tvIndicator.text =
                    "${(selectIndex ?: 0) + 1} / ${photoList?.size}"
            } else {
                // A single image shows neither a counter nor dots.
                binding.tvIndicator.text = ""
                indicatorAdapter.submitList(null)
            }
        } else {
            binding.tvIndicator.text = ""
            indicatorAdapter.submitList(null)
        }
        // Dots are laid out in a row, separated by transparent dp_6 gaps between items only, since
        // includeEdge is false.
        binding.rvIndicator.apply {
            layoutManager = LinearLayoutManager(
                this.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(
                NormalLinearDecoration(
                    space = R.dimen.dp_6,
                    color = R.color.transparent,
                    includeEdge = false
                )
            )
            adapter = indicatorAdapter
        }
    }

    override fun initData() {
    }

    /**
     * Shows the screen full screen with the status bar hidden, and hands the title view to
     * ImmersionBar for status-bar handling.
     */
    override fun initStatusBarSetting() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.titleView)
            fullScreen(true)
            hideStatusBar()
        }.init()
    }

    override fun addListener() {
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        pagerAdapter.setOnItemClickListener(this)
    }

    override fun isHideTitleBar(): Boolean {
        return true
    }

    /**
     * API 34 and later use overrideActivityTransition, and older versions use the deprecated
     * overridePendingTransition. Only this screen animates in; 0 leaves the other side without an
     * animation.
     */
    override fun activityEnterAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.in_preview_image,
                0
            )
        } else {
            overridePendingTransition(R.anim.in_preview_image, 0)
        }
    }

    /**
     * Mirrors the enter animation: only this screen animates out when it closes.
     */
    override fun activityExitAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                0,
                R.anim.out_preview_image
            )
        } else {
            overridePendingTransition(0, R.anim.out_preview_image)
        }
    }

    /**
     * Tapping any page calls back(), whatever its position.
     */
    override fun onClick(
        adapter: BaseQuickAdapter<PreviewImageItemData, *>,
        view: View,
        position: Int,
    ) {
        back()
    }
}
