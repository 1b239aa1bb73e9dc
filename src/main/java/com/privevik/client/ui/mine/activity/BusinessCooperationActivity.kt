/*
 * Shows a static business-cooperation page. The title comes from a string resource and no data is
 * loaded. Its only interaction is a button that copies a fixed phone number to the clipboard
 * through CommonUtil.copyToClip.
 */
package com.privevik.client.ui.mine.activity

import android.os.Bundle

import com.privevik.client.R
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityBusinessCooperationBinding
import com.privevik.client.utils.CommonUtil

// 业务合作
class BusinessCooperationActivity: BaseActivity<ActivityBusinessCooperationBinding>() {

    override fun setTitle(): Int {
        return R.string.business_cooperation
    }

    override fun getViewBinding(): ActivityBusinessCooperationBinding {
        return ActivityBusinessCooperationBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun addListener() {
        super.addListener()
        // Clicks are routed to onViewClick, which checks the id of the clicked view.
        binding.btnCopyPhone.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        // Any other view id is ignored.
        if (viewId == R.id.btn_copy_phone) {
            CommonUtil.copyToClip(context, "13000000000")
        }
    }

}
