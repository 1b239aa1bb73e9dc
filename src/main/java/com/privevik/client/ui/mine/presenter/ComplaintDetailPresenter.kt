/*
 * Loads one complaint by the view's complaintId and fills the detail screen, with the status
 * layout reflecting the request through the subscribe helper. On a non-null result,
 * composeComplaintDetailData pushes the complaint info fields into the view's setters and builds
 * one attachment list for the view.
 */
package com.privevik.client.ui.mine.presenter

import com.privevik.client.base.BasePresenter
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.ui.mine.activity.ComplaintDetailActivity
import com.privevik.client.ui.mine.entity.ComplaintDetailData
import com.privevik.client.ui.order.entity.ComplaintFilesItemData

class ComplaintDetailPresenter : BasePresenter<ComplaintDetailActivity>() {

    fun getComplaintDetailData() {
        val map = mutableMapOf(
            "id" to view.complaintId,
        )
        model.getComplaintDetailData(encrypt(map), view).subscribeMultipleStatusLayoutIntactly(activity, view.multipleStatusLayout, onSuccess = {
            it?.also {
                composeComplaintDetailData(it)
            }
        })
    }

    /**
     * When complaintInfo is null the text setters are skipped, but the attachment list is still
     * built and set, possibly empty.
     */
    private fun composeComplaintDetailData(data: ComplaintDetailData) {
        data.complaintInfo?.also {
            // 订单编号
            view.setOrderNumber( it.order_sn)
            // 商家名称
            view.setMerchantName( it.supplier_name)
            // 技师信息布局的可见性
            view.setMassagistViewVisibility(it.order_category == "1")
            // 技师名称
            view.setMassagistName(it.massage_name)
            // 投诉时间
            view.setComplaintTime(it.add_time_text)
            // 投诉原因
            view.setComplaintReason(it.type_name)
            // 投诉内容
            view.setComplaintContent(it.desc)
            // 处理时间
            view.setProcessingTime(it.reply_time_text)
            // 回复内容
            view.setReplyContent(it.reply_opinion)
        }
        // The video, when present, always comes first, followed by the images in server order. For
        // example, one video and two images give three entries with the video at index 0.
        val list = mutableListOf<ComplaintFilesItemData>()
        // 添加视频数据
        if (data.video_url.isNotEmpty()) {
            // The cover URL is passed as videoCoverUrl for the video entry.
            list.add(
                ComplaintFilesItemData(
                    url = data.video_url,
                    fileType = "video",
                    videoCoverUrl = data.video_cover
                )
            )
        }
        // Image entries carry both the normal and the large URL and no cover.
        data.imageLists.forEach {
            list.add(
                ComplaintFilesItemData(
                    url = it.image_url,
                    urlBig = it.image_url_big,
                    fileType = "image"
                )
            )
        }
        // 设置投诉文件数据
        view.setComplaintFilesData(list)
    }

}
