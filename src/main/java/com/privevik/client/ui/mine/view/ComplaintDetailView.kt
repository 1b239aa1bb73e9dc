/*
 * Defines how a complaint detail screen receives its data. The screen supplies the complaint ID,
 * and the presenter writes back merchant, order, complaint, file and reply fields.
 */
package com.privevik.client.ui.mine.view

import com.privevik.client.ui.order.entity.ComplaintFilesItemData
import com.privevik.client.widget.MultipleStatusLayout

/**
 * <pre>
 *     description : 投诉详情
 * </pre>
 */
interface ComplaintDetailView {
    val multipleStatusLayout: MultipleStatusLayout
    /**
     * This value is read-only, so the screen decides which complaint is loaded.
     */
    val complaintId: String
    fun setMerchantName(name: String)
    fun setOrderNumber(number: String)
    fun setMassagistName(name: String)
    fun setComplaintTime(time: String)
    fun setComplaintReason(reason: String)
    fun setComplaintContent(content: String)
    fun setComplaintFilesData(filesData: List<ComplaintFilesItemData>)
    fun setProcessingTime(time: String)
    fun setReplyContent(content: String)
    /**
     * This flag shows or hides the massagist section.
     */
    fun setMassagistViewVisibility(isVisibility: Boolean)
}
