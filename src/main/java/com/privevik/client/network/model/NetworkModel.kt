/*
 * Turns each remote endpoint into an RxJava Observable that screens subscribe to, with every
 * emitted item ending when the calling screen's lifecycle reaches its destroy event. Every method
 * except download does the same three steps. It calls HttpManager.getService(), invokes the
 * endpoint of the same name with a string map, applies DefaultTransformer, and binds the result to
 * the given LifecycleOwner. Methods that take no map send a freshly created empty map run through
 * encrypt(). Methods that take a map pass the caller's map on unchanged, with no encrypt() call in
 * this file, so preparing that map is left to the caller. download is the exception: it calls
 * getService(false), skips DefaultTransformer, sets its own schedulers, and only binds to a
 * lifecycle when an owner is given.
 */
package com.privevik.client.network.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent
import com.privevik.client.entity.ArticleData
import com.privevik.client.entity.ContactUsData
import com.privevik.client.entity.FileUploadData
import com.privevik.client.entity.PaySuccessInfoData
import com.privevik.client.network.HttpManager
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.transformer.DefaultTransformer
import com.privevik.client.ui.appointment.entity.BannerData
import com.privevik.client.ui.appointment.entity.CityIdData
import com.privevik.client.ui.appointment.entity.MassagistCertData
import com.privevik.client.ui.appointment.entity.MassagistData
import com.privevik.client.ui.appointment.entity.MassagistDetailData
import com.privevik.client.ui.appointment.entity.MassagistDetailServiceData
import com.privevik.client.ui.appointment.entity.OpenCityData
import com.privevik.client.ui.appointment.entity.ServiceDetailData
import com.privevik.client.ui.appointment.entity.ServiceTabooData
import com.privevik.client.ui.login.entity.LoginSuccessData
import com.privevik.client.ui.login.entity.OneKeyLoginTokenData
import com.privevik.client.ui.mine.entity.AddressData
import com.privevik.client.ui.mine.entity.AddressDetailData
import com.privevik.client.ui.mine.entity.CommentManageData
import com.privevik.client.ui.mine.entity.ComplaintDetailData
import com.privevik.client.ui.mine.entity.ComplaintManageData
import com.privevik.client.ui.mine.entity.MineMassagistData
import com.privevik.client.ui.mine.entity.RefundManageData
import com.privevik.client.ui.mine.entity.UserData
import com.privevik.client.ui.order.entity.AddClockData
import com.privevik.client.ui.order.entity.ApplyRefundData
import com.privevik.client.ui.order.entity.ComplaintOptionsData
import com.privevik.client.ui.order.entity.OrderData
import com.privevik.client.ui.order.entity.OrderDetailData
import com.privevik.client.ui.order.entity.OrderSettlementData
import com.privevik.client.ui.order.entity.PayOrderData
import com.privevik.client.ui.order.entity.PayOrderInfoData
import com.privevik.client.ui.order.entity.PrivacyNumberData
import com.privevik.client.ui.order.entity.SubmitOrderData

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.ResponseBody

/**
 * A stateless singleton whose only shared value is the lifecycle event below, so its methods can
 * be called from any screen or thread without setup or call order. None of the transformed methods
 * choose a scheduler themselves, so the threads a result arrives on come from the service call and
 * DefaultTransformer. Only download sets threads, subscribing on the IO pool and delivering on a
 * new thread, not the main thread. A new endpoint that follows the common shape should keep
 * compose before bindUntilEvent, so the lifecycle cut applies to the already transformed stream.
 */
object NetworkModel {

    /**
     * Every bound stream here is cut off when its owner emits ON_DESTROY, because rxlifecycle's
     * bindUntilEvent ends the sequence once that event arrives. A response that comes back after
     * the activity or fragment is destroyed is therefore never delivered to it. Changing this
     * value changes all methods at once. For example, ON_STOP would drop a pending order or
     * payment response as soon as the screen went to the background. For download called with a
     * null owner, no binding is applied at all, so that stream runs to completion regardless of
     * any screen.
     */
    private val defaultBindLifecycleEvent = Lifecycle.Event.ON_DESTROY

    /**
     * 文件下载
     */
    fun download(url: String, owner: LifecycleOwner? = null): Observable<ResponseBody> =
        HttpManager.getService(false)
            .download(url)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .let { if (owner != null) it.bindUntilEvent(owner, defaultBindLifecycleEvent) else it }

    /**
     * 获取文章
     */
    fun getArticleData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<ArticleData> =
        HttpManager.getService().getArticleData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取文件上传数据
     */
    fun getUploadData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<FileUploadData> =
        HttpManager.getService().getUploadData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取支付成功信息
     */
    fun getPaySuccessInfoData(owner: LifecycleOwner): Observable<PaySuccessInfoData> =
        HttpManager.getService().getPaySuccessInfoData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取一键登陆token
     */
    fun getOneKeyLoginTokenData(owner: LifecycleOwner): Observable<OneKeyLoginTokenData> =
        HttpManager.getService().getOneKeyLoginTokenData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 一键登陆
     */
    fun oneKeyLogin(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<LoginSuccessData> =
        HttpManager.getService().oneKeyLogin(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 验证验证码
     */
    fun verifyCaptchaData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().verifyCaptchaData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 验证码登录
     */
    fun login(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<LoginSuccessData> =
        HttpManager.getService().login(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取联系我们信息
     */
    fun getContactUsData(owner: LifecycleOwner): Observable<ContactUsData> =
        HttpManager.getService().getContactUsData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取banner数据
     */
    fun getBannerData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<BannerData> =
        HttpManager.getService().getBannerData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取城市id
     */
    fun getCityIdData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<CityIdData> =
        HttpManager.getService().getCityIdData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取预约按摩师列表数据
     */
    fun getAppointmentMassagistData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<MassagistData> =
        HttpManager.getService().getAppointmentMassagistData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取开放城市数据
     */
    fun getOpenCityData(owner: LifecycleOwner): Observable<OpenCityData> =
        HttpManager.getService().getOpenCityData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取服务详情数据
     */
    fun getServiceDetailData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<ServiceDetailData> =
        HttpManager.getService().getServiceDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取按摩师列表数据
     */
    fun getMassagistListData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<MassagistData> =
        HttpManager.getService().getMassagistListData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取按摩师详情数据
     */
    fun getMassagistDetailData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<MassagistDetailData> =
        HttpManager.getService().getMassagistDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取按摩师详情服务项目数据
     */
    fun getMassagistDetailServiceData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<MassagistDetailServiceData> =
        HttpManager.getService().getMassagistDetailServiceData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 按摩师关注操作
     */
    fun massagistFollowOperation(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().massagistFollowOperation(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 验证证书验证码
     */
    fun verifyCertCaptchaData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().verifyCertCaptchaData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取按摩师证书数据
     */
    fun getMassagistCertData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<MassagistCertData> =
        HttpManager.getService().getMassagistCertData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取服务注意事项数据
     */
    fun getServiceTabooData(owner: LifecycleOwner): Observable<ServiceTabooData> =
        HttpManager.getService().getServiceTabooData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取服务详情按摩师数据
     */
    fun getServiceDetailMassagistData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<MassagistData> =
        HttpManager.getService().getServiceDetailMassagistData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取服务订单结算详情数据
     */
    fun getOrderSettlementData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<OrderSettlementData> =
        HttpManager.getService().getOrderSettlementData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 提交预约服务订单
     */
    fun submitOrder(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<SubmitOrderData> =
        HttpManager.getService().submitOrder(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取订单支付数据
     */
    fun getPayOrderData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<PayOrderData> =
        HttpManager.getService().getPayOrderData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取订单支付信息数据
     */
    fun getPayOrderInfoData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<PayOrderInfoData> =
        HttpManager.getService().getPayOrderInfoData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 查询订单支付状态
     */
    fun queryOrderPayStatus(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().queryOrderPayStatus(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取我的订单数据
     */
    fun getOrderListData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<OrderData> =
        HttpManager.getService().getOrderListData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 联系商家
     */
    fun contactMerchant(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<PrivacyNumberData> =
        HttpManager.getService().contactMerchant(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 开始服务
     */
    fun startService(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().startService(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 结束服务
     */
    fun finishService(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().finishService(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取加钟服务数据
     */
    fun getAddClockData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<AddClockData> =
        HttpManager.getService().getAddClockData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 提交加钟服务订单数据
     */
    fun submitAddClockOrderData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<SubmitOrderData> =
        HttpManager.getService().submitAddClockOrderData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取加钟服务订单支付数据
     */
    fun getAddClockPayOrderData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<PayOrderData> =
        HttpManager.getService().getAddClockPayOrderData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取加钟服务订单支付信息数据
     */
    fun getAddClockPayOrderInfoData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<PayOrderInfoData> =
        HttpManager.getService().getAddClockPayOrderInfoData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 查询加钟服务订单支付状态
     */
    fun queryAddClockOrderPayStatus(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().queryAddClockOrderPayStatus(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 删除订单
     */
    fun deleteOrder(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().deleteOrder(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 订单评价
     */
    fun makeComment(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().makeComment(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取订单详情数据
     */
    fun getOrderDetailData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<OrderDetailData> =
        HttpManager.getService().getOrderDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取申请退款数据
     */
    fun getApplyRefundData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<ApplyRefundData> =
        HttpManager.getService().getApplyRefundData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 提交申请退款
     */
    fun submitApplyRefund(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().submitApplyRefund(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 取消申请退款
     */
    fun cancelApplyRefund(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().cancelApplyRefund(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取申诉选项数据
     */
    fun getComplaintOptionsData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<ComplaintOptionsData> =
        HttpManager.getService().getComplaintOptionsData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 提交申诉
     */
    fun submitComplaint(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().submitComplaint(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 撤销申诉
     */
    fun revocationComplaint(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().revocationComplaint(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 申请发票
     */
    fun applyInvoice(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().applyInvoice(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取用户数据
     */
    fun getUserData(owner: LifecycleOwner): Observable<UserData> =
        HttpManager.getService().getUserData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取收货地址数据
     */
    fun getAddressData(owner: LifecycleOwner): Observable<AddressData> =
        HttpManager.getService().getAddressData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 设置默认收货地址
     */
    fun setDefaultAddress(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().setDefaultAddress(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 删除地址
     */
    fun deleteAddress(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().deleteAddress(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取地址详情数据
     */
    fun getAddressDetailData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<AddressDetailData> =
        HttpManager.getService().getAddressDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 新增收获地址
     */
    fun addAddress(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().addAddress(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 编辑收货地址
     */
    fun editAddress(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().editAddress(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取退款管理数据
     */
    fun getRefundManageData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<RefundManageData> =
        HttpManager.getService().getRefundManageData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 意见反馈
     */
    fun submitFeedback(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().submitFeedback(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取我的申诉管理数据
     */
    fun getComplaintManageData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<ComplaintManageData> =
        HttpManager.getService().getComplaintManageData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取我的申诉详情数据
     */
    fun getComplaintDetailData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<ComplaintDetailData> =
        HttpManager.getService().getComplaintDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取评论管理数据
     */
    fun getCommentManageData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<CommentManageData> =
        HttpManager.getService().getCommentManageData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 删除评论
     */
    fun deleteComment(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().deleteComment(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 账户注销
     */
    fun logoffAccount(owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService().logoffAccount(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取热门按摩师数据
     */
    fun getHotMassagistData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<MineMassagistData> =
        HttpManager.getService().getHotMassagistData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取按摩师浏览记录数据
     */
    fun getBrowsingHistoryMassagistData(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<MineMassagistData> =
        HttpManager.getService().getBrowsingHistoryMassagistData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
}
