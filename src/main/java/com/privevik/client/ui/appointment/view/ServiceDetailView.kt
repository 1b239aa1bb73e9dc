/*
 * Methods with the same names as the calls ServiceDetailPresenter makes on its view: getters for
 * start source and service id, and setters for each piece of a service's details.
 */
package com.privevik.client.ui.appointment.view

import com.privevik.client.ui.appointment.entity.ServiceDetailData
import com.privevik.client.widget.MultipleStatusLayout

interface ServiceDetailView {
    fun getStartSource(): String    //start source id
    fun getServiceId(): String  //service id
    /**
     * ServiceDetailPresenter passes only 0 or 1 to a method with this name.
     */
    fun initServiceDetailTab(selectPosition: Int)
    fun setServiceImage(url: String)
    fun setServiceName(name: String)
    fun setServiceTime(time: String)
    fun setServicePrice(price: CharSequence)
    fun setServiceOriginalPrice(price: CharSequence)
    fun setServiceEfficacyData(list: List<String>)
    fun setServiceDetailData(data: ServiceDetailData)
    fun getMultipleStatusLayout(): MultipleStatusLayout
}
