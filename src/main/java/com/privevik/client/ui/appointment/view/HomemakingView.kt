/*
 * Methods for a homemaking list screen: it takes the loaded list and exposes its status layout.
 */
package com.privevik.client.ui.appointment.view

import com.privevik.client.ui.appointment.entity.HomemakingData
import com.privevik.client.widget.MultipleStatusLayout

interface HomemakingView {
    fun setHomemakingData(list: List<HomemakingData>)
    fun getMultipleStatusLayout(): MultipleStatusLayout
}
