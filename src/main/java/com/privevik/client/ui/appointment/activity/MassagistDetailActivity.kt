/*
 * Shows one massagist's profile screen. It reads the id from the launching bundle, asks the
 * presenter to load the details, and receives the results back through the MassagistDetailView
 * setters, which fill the banner, the text fields, the follow state and the service list. The
 * presenter learns which massagist to load by calling getMassagistId, so massagistId must be set
 * in initData before the first request. Taps open other screens: certification, service detail,
 * order settlement after a login check, video playback or image preview. Posted location and login
 * events either reload the data or close the screen, and the first visit may also ask for location
 * permission.
 */
package com.privevik.client.ui.appointment.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.privevik.client.R
import com.privevik.client.app.RequestType
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityMassagistDetailBinding
import com.privevik.client.enevt.LocationPermissionOpenMessageEvent
import com.privevik.client.enevt.LocationUpdateMessageEvent
import com.privevik.client.enevt.LoginSuccessMessageEvent
import com.privevik.client.enevt.MessageEvent
import com.privevik.client.extension.gone
import com.privevik.client.extension.invisible
import com.privevik.client.extension.jumpToOtherActivity
import com.privevik.client.extension.sendMessageEvent
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.visible
import com.privevik.client.ui.appointment.adapter.MassagistDetailPhotoAdapter
import com.privevik.client.ui.appointment.adapter.MassagistDetailServiceAdapter
import com.privevik.client.ui.appointment.entity.MassagistDetailPhotoItemData
import com.privevik.client.ui.appointment.entity.MassagistDetailServiceData
import com.privevik.client.ui.appointment.presenter.MassagistDetailPresenter
import com.privevik.client.ui.appointment.view.MassagistDetailView
import com.privevik.client.ui.order.activity.OrderSettlementActivity
import com.privevik.client.ui.previewimage.entity.PreviewImageItemData
import com.privevik.client.ui.previewimage.utlis.PreviewImageUtil
import com.privevik.client.ui.video.VideoActivity
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.LoginUtil
import com.privevik.client.utils.PermissionsUtil
import com.privevik.client.widget.MultipleStatusLayout

class MassagistDetailActivity :
    BaseMvpActivity<MassagistDetailPresenter, ActivityMassagistDetailBinding>(),
    MassagistDetailView, BaseQuickAdapter.OnItemClickListener<MassagistDetailServiceData.ListData>,
    BaseQuickAdapter.OnItemChildClickListener<MassagistDetailServiceData.ListData>,
    OnBannerListener<MassagistDetailPhotoItemData> {

    /**
     * Empty until initData copies the "id" value from the "bundle_data" extra. It stays empty if
     * that extra is missing.
     */
    private var massagistId: String = ""

    private val photoAdapter by lazy { MassagistDetailPhotoAdapter() }
    private val serviceAdapter by lazy { MassagistDetailServiceAdapter() }

    override fun getViewBinding(): ActivityMassagistDetailBinding {
        return ActivityMassagistDetailBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.massagist_detail
    }

    override fun getPresenter(): MassagistDetailPresenter {
        // The presenter gets this activity as its view, so its results come back through the
        // setter methods below.
        return MassagistDetailPresenter().also { it.view = this }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvServiceProject.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = serviceAdapter
        }
        initPhotoBanner()
    }

    /**
     * 初始化照片banner
     */
    private fun initPhotoBanner() {
        // The banner observes this activity's lifecycle, and taps on its pages come back to
        // OnBannerClick.
        binding.bannerPhoto
            .addBannerLifecycleObserver(this)
            .setAdapter(photoAdapter)
            .setIndicator(CircleIndicator(this))
            .setOnBannerListener(this)
    }

    override fun initData() {
        // A missing bundle or a blank id shows the error dialog instead of loading, and no request
        // is sent. The location prompt below still runs in both cases.
        intent.getBundleExtra("bundle_data")?.let {
            massagistId = it.getString("id", "")
            if (massagistId.isNotBlank()) {
                activityPresenter.getMassagistDetailData(RequestType.FIRST_LOAD_DATA)
            } else {
                DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
            }
        } ?: DialogUtil.showErrorDialog(activity, stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
        // The flag is cleared right after the dialog is shown, not after the user answers. So the
        // prompt appears at most once, even if the user refuses or leaves.
        if (CacheUtil.isFirstRequestLocationPermission) {
            DialogUtil.showNormalDialog(
                context,
                stringResToString(R.string.request_location_dialog_title),
                stringResToString(R.string.request_location_dialog_tips_content),
                cancelable = false,
                cancelText = stringResToString(R.string.refuse),
                confirmText = stringResToString(R.string.allow_use)
            ) {
                PermissionsUtil.requestPermissions(
                    this,
                    listOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) { isAllow, _, _ ->
                    if (isAllow) {
                        // Only a grant posts this event, tagged with this screen's name as its
                        // source. A refusal sends nothing.
                        sendMessageEvent(LocationPermissionOpenMessageEvent("MassagistDetailActivity"))
                    }
                }
            }
            CacheUtil.isFirstRequestLocationPermission = false
        }
    }

    override fun addListener() {
        super.addListener()
        // Retry repeats the same first-load request that initData sends.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getMassagistDetailData(RequestType.FIRST_LOAD_DATA)
        }
        // These three views are the ids that onViewClick branches on.
        setOnClickListener(
            binding.llUnfollowedView,
            binding.tvFollowed,
            binding.llQualityCertificationView
        ) { v -> onClick(v) }
        serviceAdapter.setOnItemClickListener(this)
        // Only the service image inside a row is registered as a child-click target, so
        // onItemClick only needs to handle that id.
        serviceAdapter.addOnItemChildClickListener(R.id.riv_service_image, this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.ll_unfollowed_view,
            R.id.tv_followed -> {
                // Both follow views call the same presenter operation. setFollowedStatus decides
                // which of them is shown.
                activityPresenter.massagistFollowOperation()
            }
            R.id.ll_quality_certification_view -> {
                jumpToOtherActivity(
                    MassagistCertificationActivity::class.java,
                    Bundle().also {
                        it.putString("id", massagistId)
                    })
            }
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<MassagistDetailServiceData.ListData, *>,
        view: View,
        position: Int
    ) {
        // A null item for the position is ignored. Settlement opens only through LoginUtil's login
        // check, and receives both the massagist id and the row's goods_id as the service id.
        serviceAdapter.getItem(position)?.let { item ->
            LoginUtil.isLoginStatus(activity) {
                jumpToOtherActivity(
                    OrderSettlementActivity::class.java,
                    Bundle()
                        .also { bundle ->
                            bundle.putString("massagist_id", massagistId)
                            bundle.putString("service_id", item.goods_id)
                        })
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<MassagistDetailServiceData.ListData, *>,
        view: View,
        position: Int
    ) {
        // Opens the service's detail screen, keyed by the tapped row's goods_id.
        serviceAdapter.getItem(position)?.let {
            when (view.id) {
                R.id.riv_service_image -> {
                    jumpToOtherActivity(
                        ServiceDetailActivity::class.java,
                        Bundle().also { bundle ->
                            bundle.putString("id", it.goods_id)
                        })
                }
            }
        }
    }

    override fun OnBannerClick(data: MassagistDetailPhotoItemData?, position: Int) {
        data?.let {
            // Items whose type is neither "video" nor "image" do nothing when tapped.
            when (it.type) {
                "video" -> {
                    jumpToOtherActivity(
                        VideoActivity::class.java,
                        Bundle().also { bundle ->
                            bundle.putString("url", it.videoUrl)
                        })
                }
                "image" -> {
                    val previewImageItemDataList = arrayListOf<PreviewImageItemData>()
                    // The preview list holds only image entries, with video entries filtered out.
                    // Each entry uses the large URL and falls back to imageUrl when that is blank.
                    photoAdapter.getItems().filter {
                        it.type == "image"
                    }.forEach {
                        previewImageItemDataList.add(PreviewImageItemData(it.imageUrlBig.ifBlank { it.imageUrl }))
                    }
                    // The start index comes from the item's index field, not from the banner
                    // position. For example, with one video followed by two images, tapping the
                    // last image gives banner position 2, while the preview list holds only two
                    // entries.
                    PreviewImageUtil.startPreviewImage(
                        this,
                        previewImageItemDataList,
                        it.index
                    )
                }
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    /**
     * Read by the presenter to know which massagist its requests are for.
     */
    override fun getMassagistId(): String {
        return massagistId
    }

    /**
     * Replaces the banner pages with the loaded photos and videos, in the order given.
     */
    override fun setPhotoData(photos: List<MassagistDetailPhotoItemData>) {
        binding.bannerPhoto.setDatas(photos)
    }

    override fun setMassagistName(name: String) {
        binding.tvMassagistName.text = name
    }

    /**
     * Exactly one of the two follow views is visible at a time.
     */
    override fun setFollowedStatus(isFollowed: Boolean) {
        if (isFollowed) {
            gone(binding.llUnfollowedView)
            visible(binding.tvFollowed)
        } else {
            visible(binding.llUnfollowedView)
            gone(binding.tvFollowed)
        }
    }

    override fun setMassagistDistance(distance: String) {
        binding.tvMassagistDistance.text = distance
    }

    override fun setWorkExperience(experience: String) {
        binding.tvWorkExperience.text = experience
    }

    override fun setDaytimeFare(fare: String) {
        binding.tvDaytimeFare.text = fare
    }

    override fun setMassagistCertVisibility(visibility: Boolean) {
        if (visibility) {
            visible(binding.llQualityCertificationView)
        } else {
            // Uses invisible rather than gone, so the certification row keeps its space in the
            // layout.
            invisible(binding.llQualityCertificationView)
        }
    }

    override fun setIntro(intro: String) {
        binding.tvIntro.text = intro
    }

    override fun setServiceProjectData(list: List<MassagistDetailServiceData.ListData>?) {
        // The list, null included, is handed to the adapter unchanged.
        serviceAdapter.submitList(list)
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is LocationUpdateMessageEvent -> {
                when (messageEvent.locationEvent) {
                    "LocationSuccess" -> {
                        // When the city changed, the details are not reloaded, and confirming the
                        // dialog closes the screen. Otherwise the details are fetched again with
                        // the new location.
                        if (messageEvent.changeCity) {
                            DialogUtil.showErrorDialog(
                                activity,
                                "您的定位位置已更新，请重新选择技师",
                                confirmClickListener = {
                                    back()
                                }
                            )
                        } else {
                            activityPresenter.getMassagistDetailData(RequestType.FIRST_LOAD_DATA)
                        }
                    }
                    "LocationFailed",
                    "CityNoOpen" -> {
                        // A failed location or an unopened city closes the screen without showing
                        // a dialog.
                        back()
                    }
                }
            }
            is LoginSuccessMessageEvent -> {
                // After a login the details are reloaded with DEFAULT_REQUEST_DATA, not the
                // first-load type used elsewhere. Any other event type is ignored.
                activityPresenter.getMassagistDetailData(RequestType.DEFAULT_REQUEST_DATA)
            }
            else -> {}
        }
    }
}
