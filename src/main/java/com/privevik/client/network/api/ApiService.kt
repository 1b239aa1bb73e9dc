package com.privevik.client.network.api

import com.privevik.client.entity.ArticleData
import com.privevik.client.entity.ContactUsData
import com.privevik.client.entity.FileUploadData
import com.privevik.client.entity.PaySuccessInfoData
import com.privevik.client.network.response.HttpResponse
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

import okhttp3.ResponseBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Every call returns a cold Observable, so the request is sent on subscribe and each new
 * subscription sends it again. Paths have no leading slash, so they resolve below any path segment
 * in the base URL instead of at the host root.
 */
interface ApiService {

    /**
     * Each map entry becomes one form field. The map is read when the request is built at
     * subscription, so entries changed after this call but before subscribing are the ones sent.
     */
    @FormUrlEncoded
    @POST("api/user/get-upload-auth")
    fun getUploadData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<FileUploadData>>

    /**
     * The payload type is Any, so no entity class constrains what the server returns here. The
     * same holds for every method typed HttpResponse<Any>.
     */
    @FormUrlEncoded
    @POST("api/user/get-verify-code")
    fun verifyCaptchaData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user/get-number-auth")
    fun getOneKeyLoginTokenData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<OneKeyLoginTokenData>>

    @FormUrlEncoded
    @POST("api/user/one-key-login")
    fun oneKeyLogin(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<LoginSuccessData>>

    @FormUrlEncoded
    @POST("api/user/do-login")
    fun login(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<LoginSuccessData>>

    @FormUrlEncoded
    @POST("api/user/center")
    fun getUserData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<UserData>>

    @FormUrlEncoded
    @POST("api/index/slide-lists")
    fun getBannerData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<BannerData>>

    /**
     * This shares MineMassagistData with getBrowsingHistoryMassagistData. A field change in that
     * class affects both endpoints.
     */
    @FormUrlEncoded
    @POST("api/index/preferred-lists")
    fun getHotMassagistData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MineMassagistData>>

    @FormUrlEncoded
    @POST("api/index/contact-us")
    fun getContactUsData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ContactUsData>>

    @FormUrlEncoded
    @POST("api/index-article/info")
    fun getArticleData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ArticleData>>

    @FormUrlEncoded
    @POST("api/index-city/get-city-by-name")
    fun getCityIdData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<CityIdData>>

    /**
     * MassagistData also parses getAppointmentMassagistData and getServiceDetailMassagistData, so
     * all three endpoints must return the same shape.
     */
    @FormUrlEncoded
    @POST("api/index-massage/preferred-lists")
    fun getMassagistListData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MassagistData>>

    @FormUrlEncoded
    @POST("api/index/massage-lists")
    fun getAppointmentMassagistData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MassagistData>>

    @FormUrlEncoded
    @POST("api/index-massage/info")
    fun getMassagistDetailData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MassagistDetailData>>

    @FormUrlEncoded
    @POST("api/index-massage/goods-lists")
    fun getMassagistDetailServiceData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MassagistDetailServiceData>>

    @FormUrlEncoded
    @POST("api/index-goods/info")
    fun getServiceDetailData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ServiceDetailData>>

    @FormUrlEncoded
    @POST("api/index-goods/taboo")
    fun getServiceTabooData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ServiceTabooData>>

    @FormUrlEncoded
    @POST("api/index-goods/massage-lists")
    fun getServiceDetailMassagistData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MassagistData>>

    /**
     * SubmitOrderData also parses the submitAddClockOrderData response, so both endpoints must
     * match it.
     */
    @FormUrlEncoded
    @POST("api/user-order/do-add")
    fun submitOrder(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<SubmitOrderData>>

    @FormUrlEncoded
    @POST("api/user-order/lists")
    fun getOrderListData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<OrderData>>

    @FormUrlEncoded
    @POST("api/user-order/info")
    fun getOrderDetailData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<OrderDetailData>>

    @FormUrlEncoded
    @POST("api/user-order/do-start")
    fun startService(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-order/do-finish")
    fun finishService(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-order/apply-add-goods")
    fun getAddClockData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<AddClockData>>

    @FormUrlEncoded
    @POST("api/user-order/do-add-goods")
    fun submitAddClockOrderData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<SubmitOrderData>>

    /**
     * The add-clock payment calls mirror apply-pay, do-pay and do-query-pay but hit separate
     * clock-order paths. They parse into the same PayOrderData and PayOrderInfoData classes as the
     * order payment calls.
     */
    @FormUrlEncoded
    @POST("api/user-order/apply-clock-order-pay")
    fun getAddClockPayOrderData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<PayOrderData>>

    @FormUrlEncoded
    @POST("api/user-order/do-query-clock-order")
    fun queryAddClockOrderPayStatus(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-order/do-clock-order-pay")
    fun getAddClockPayOrderInfoData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<PayOrderInfoData>>

    @FormUrlEncoded
    @POST("api/user-order/do-check")
    fun getOrderSettlementData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<OrderSettlementData>>

    /**
     * PayOrderData and PayOrderInfoData are shared with the add-clock variants, so a field change
     * here reaches both flows.
     */
    @FormUrlEncoded
    @POST("api/user-order/apply-pay")
    fun getPayOrderData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<PayOrderData>>

    @FormUrlEncoded
    @POST("api/user-order/do-query-pay")
    fun queryOrderPayStatus(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-order/do-pay")
    fun getPayOrderInfoData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<PayOrderInfoData>>

    @FormUrlEncoded
    @POST("api/user-comment/lists")
    fun getCommentManageData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<CommentManageData>>

    @FormUrlEncoded
    @POST("api/user-comment/do-comment")
    fun makeComment(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-comment/do-del")
    fun deleteComment(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/index-massage/cert-info")
    fun getMassagistCertData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MassagistCertData>>

    /**
     * This posts to the index-massage path, not to api/user/get-verify-code used by
     * verifyCaptchaData.
     */
    @FormUrlEncoded
    @POST("api/index-massage/verify-captcha")
    fun verifyCertCaptchaData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-order/contact-supplier")
    fun contactMerchant(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<PrivacyNumberData>>

    @FormUrlEncoded
    @POST("api/user-refund/apply-refund")
    fun getApplyRefundData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ApplyRefundData>>

    @FormUrlEncoded
    @POST("api/user-refund/do-refund")
    fun submitApplyRefund(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-refund/lists")
    fun getRefundManageData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<RefundManageData>>

    @FormUrlEncoded
    @POST("api/user-complaint/lists")
    fun getComplaintManageData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ComplaintManageData>>

    @FormUrlEncoded
    @POST("api/user-complaint/info")
    fun getComplaintDetailData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ComplaintDetailData>>

    @FormUrlEncoded
    @POST("api/user/do-feedback")
    fun submitFeedback(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-address/lists")
    fun getAddressData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<AddressData>>

    @FormUrlEncoded
    @POST("api/user-address/info")
    fun getAddressDetailData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<AddressDetailData>>

    @FormUrlEncoded
    @POST("api/user-address/do-add")
    fun addAddress(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-address/do-edit")
    fun editAddress(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-complaint/do-complaint")
    fun submitComplaint(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-complaint/apply-complaint")
    fun getComplaintOptionsData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ComplaintOptionsData>>

    @FormUrlEncoded
    @POST("api/user-complaint/revoke")
    fun revocationComplaint(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-collection/collection-massage")
    fun massagistFollowOperation(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-history/lists")
    fun getBrowsingHistoryMassagistData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MineMassagistData>>

    @FormUrlEncoded
    @POST("api/user/deregister")
    fun logoffAccount(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-invoice/do-invoice")
    fun applyInvoice(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-order/do-del")
    fun deleteOrder(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-refund/revoke-refund")
    fun cancelApplyRefund(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/index-city/index")
    fun getOpenCityData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<OpenCityData>>

    @FormUrlEncoded
    @POST("api/user-address/do-default")
    fun setDefaultAddress(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/user-address/do-del")
    fun deleteAddress(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("api/index/follow-info")
    fun getPaySuccessInfoData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<PaySuccessInfoData>>

    @Streaming
    @Headers("Referer:https://media.client.example/")
    @GET
    fun download(@Url url: String): Observable<ResponseBody>

}
