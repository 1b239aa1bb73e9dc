/*
 * Methods a homemaking detail screen offers: it gives the index and service id to look up, takes
 * name, price, time, image and text or list sections, and exposes its status layout.
 */
package com.privevik.client.ui.appointment.view

import com.privevik.client.widget.MultipleStatusLayout

interface HomemakingDetailView {
    fun getIndex(): String
    fun getServiceId(): String
    fun setServiceName(name: String)
    fun setServicePrice(price: CharSequence)
    fun setServiceTime(time: String)
    fun setServiceImage(url: String)
    fun setFriendlyReminderData(list: List<String>)
    fun setServiceContentData(text: String)
    fun setScopeOfServicesData(text: String)
    fun setServiceToolData(list: List<String>)
    fun getMultipleStatusLayout(): MultipleStatusLayout
}
