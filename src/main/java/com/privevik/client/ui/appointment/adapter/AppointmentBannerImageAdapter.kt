/*
 * Fills each banner page's image view from one URL string; a null holder or image view skips the
 * load.
 */
package com.privevik.client.ui.appointment.adapter

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.privevik.client.extension.loadImage

class AppointmentBannerImageAdapter : BannerImageAdapter<String>(null) {
    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        holder?.imageView?.loadImage(data)
    }
}
