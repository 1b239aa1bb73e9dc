/*
 * Loads one massagist's detail for MassagistDetailActivity and fills the screen from it, and lets
 * the user follow or unfollow that massagist. The detail response is handled by
 * composeMassagistDetailData, which checks that the massagist exists before it starts the separate
 * service-project request. It then builds the photo and video gallery and pushes the profile
 * fields to the view. The isFollowed flag is set from that response and then read and flipped by
 * massagistFollowOperation. A follow tap made before the detail arrives therefore sends status
 * "1".
 */
package com.privevik.client.ui.appointment.presenter

import com.privevik.client.R
import com.privevik.client.app.RequestType
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.formatNullString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.appointment.activity.MassagistDetailActivity
import com.privevik.client.ui.appointment.entity.MassagistDetailData
import com.privevik.client.ui.appointment.entity.MassagistDetailPhotoItemData
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.LoginUtil

/**
 * 技师详情/介绍
 */
class MassagistDetailPresenter : BasePresenter<MassagistDetailActivity>() {
    /**
     * Holds the follow state from the latest detail response and is flipped after each successful
     * follow request; it chooses the status code massagistFollowOperation sends.
     */
    private var isFollowed = false

    /**
     * 获取技师详情
     * @param requestType Int 请求类型：0、无loading加载；1、loading加载，失败展示失败view
     */
    fun getMassagistDetailData(requestType: Int) {
        val locationData = CacheUtil.locationData
        // With no cached location, lat and lng are sent empty.
        val hashMap = mutableMapOf(
            "massage_id" to view.getMassagistId(),
            "lat" to locationData?.latitude.formatNullString(),
            "lng" to locationData?.longitude.formatNullString(),
            "user_id" to CacheUtil.tokenData?.user_id.formatNullString()
        )
        // The parameter map goes through encrypt() before the model call, and the view is passed
        // along with it.
        val observable = model.getMassagistDetailData(hashMap.encrypt(), view)
        // A requestType that matches neither constant attaches no subscriber, so no result reaches
        // composeMassagistDetailData.
        when (requestType) {
            RequestType.DEFAULT_REQUEST_DATA -> observable.subscribeDefault(activity, onSuccess = {
                if (it != null) composeMassagistDetailData(it)
            })

            RequestType.FIRST_LOAD_DATA -> observable.subscribeMultipleStatusLayoutIntactly(
                activity,
                view.getMultipleStatusLayout(),
                onSuccess = {
                    if (it != null) composeMassagistDetailData(it)
                }
            )
        }
    }

    /**
     * 组装技师详情数据
     * @param data MassagistDetailData
     */
    private fun composeMassagistDetailData(data: MassagistDetailData) {
        // Any massageExist other than "1", null included, shows the massagist error layout and
        // returns before the service request, the gallery and every profile setter.
        if ("1" != data.massageExist) {
            view.getMultipleStatusLayout().showCommonErrorView(R.layout.multiple_status_massagist_error)
            return
        }
        // The service-project request starts only once the massagist is known to exist, and its
        // list reaches the view through its own callback.
        getMassagistDetailServiceData()  // 获取技师的服务项目数据
        // The gallery order is the avatar with index 0, then the optional video with no index
        // argument, then the service images with indices starting at 1; with two images the
        // indices run 0, video, 1, 2.
        val photoData = mutableListOf<MassagistDetailPhotoItemData>()
        // 技师头像
        photoData.add(
            MassagistDetailPhotoItemData(
                imageUrl = data.massageInfo?.avatar_url.formatNullString(),
                imageUrlBig = data.massageInfo?.avatar_url_big.formatNullString(),
                type = "image",
                index = 0
            )
        )
        // 技师服务视频
        data.videoInfo?.let {
            // A null videoInfo or an empty video string adds no video entry, so the images follow
            // the avatar directly.
            if (it.video.isNotEmpty()) {
                photoData.add(
                    MassagistDetailPhotoItemData(
                        videoUrl = it.video,
                        videoCoverUrl = it.video_cover,
                        type = "video"
                    )
                )
            }
        }
        // 技师服务图片
        data.imageLists.forEachIndexed { index, imageData ->
            photoData.add(
                MassagistDetailPhotoItemData(
                    imageUrl = imageData.image_url,
                    imageUrlBig = imageData.image_url_big,
                    type = "image",
                    index = index + 1
                )
            )
        }
        // 设置图片/视频数据
        view.setPhotoData(photoData)
        // 设置技师数据
        data.massageInfo?.let {
            view.setMassagistName(it.massage_name)
            // Only an is_collection of "1" counts as followed; any other value leaves the button
            // unfollowed.
            isFollowed = "1" == it.is_collection
            view.setFollowedStatus(isFollowed)
            view.setMassagistDistance(it.distance_text)
            // The experience number is joined to the year_experience string, e.g. 5 becomes "5"
            // followed by that text.
            view.setWorkExperience(
                it.experience.toString().plus(stringResToString(R.string.year_experience))
            )
            view.setDaytimeFare(stringResToString(R.string.daytime).plus(it.traffic_type_text))
            // The certificate marker is shown only when cert is non-empty.
            view.setMassagistCertVisibility(it.cert.isNotEmpty())
            view.setIntro(it.desc)
        }
    }

    /**
     * 获取技师的服务项目数据
     */
    private fun getMassagistDetailServiceData() {
        // Only massage_id is sent here; this request carries no location.
        val hashMap = mutableMapOf("massage_id" to view.getMassagistId())
        model.getMassagistDetailServiceData(
            hashMap.encrypt(),
            view
        ).subscribeDefault(activity, onSuccess = {
            view.setServiceProjectData(it?.lists)
        })
    }

    /**
     * 关注/取消关注 技师
     */
    fun massagistFollowOperation() {
        // The follow request is built and sent inside the callback handed to
        // LoginUtil.isLoginStatus.
        LoginUtil.isLoginStatus(activity) {
            val hashMap = mutableMapOf(
                "massage_id" to view.getMassagistId(),
                "status" to if (isFollowed) "2" else "1"
            )
            // On success the local flag is inverted and the button updated without reloading the
            // detail; on error the server message is shown in a dialog and isFollowed stays as it
            // was.
            model.massagistFollowOperation(hashMap.encrypt(), view).subscribeLoading(
                activity,
                onSuccess = {
                    isFollowed = !isFollowed
                    view.setFollowedStatus(isFollowed)
                },
                onError = { _: Int, msg: String ->
                    DialogUtil.showErrorDialog(activity, msg)
                }
            )
        }
    }
}
