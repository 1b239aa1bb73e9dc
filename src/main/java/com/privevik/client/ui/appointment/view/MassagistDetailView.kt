/*
 * Methods a massagist detail screen offers: it gives the massagist id, takes follow state, photos,
 * profile text and certificate visibility, and exposes its status layout.
 */
package com.privevik.client.ui.appointment.view

import com.privevik.client.ui.appointment.entity.MassagistDetailPhotoItemData
import com.privevik.client.ui.appointment.entity.MassagistDetailServiceData
import com.privevik.client.widget.MultipleStatusLayout

interface MassagistDetailView {
    fun getMassagistId(): String
    fun setFollowedStatus(isFollowed: Boolean)
    fun setPhotoData(photos: List<MassagistDetailPhotoItemData>)
    fun setWorkExperience(experience: String)
    fun setMassagistCertVisibility(visibility: Boolean)
    fun setMassagistName(name: String)
    fun setMassagistDistance(distance: String)
    fun setDaytimeFare(fare: String)
    fun setIntro(intro: String)
    fun getMultipleStatusLayout(): MultipleStatusLayout
    /**
     * The list is nullable, so an implementation must handle null as well as empty.
     */
    fun setServiceProjectData(list: List<MassagistDetailServiceData.ListData>?)
}
