/*
 * Declares the Retrofit endpoints that HttpManager.getService turns into a live client. Calls
 * therefore pass through that client's token header, refresh-on-unauthorized authenticator,
 * logging and disk cache whenever those are switched on. Every method but the last is a
 * form-encoded POST. Its relative path comes from a RequestUrl constant and its fields from a
 * caller-built string map. Each of these returns an Observable of the HttpResponse envelope, with
 * the payload decoded by ExGsonConverterFactory. The last method instead streams a raw body from a
 * URL given at call time.
 */
package com.privevik.client.network.api

import com.privevik.client.app.RequestUrl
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
 * Retrofit reads these annotations when create() builds the proxy and checks each method on its
 * first call. Because the adapter comes from RxJava3CallAdapterFactory.create(), each Observable
 * is cold and synchronous. Nothing is sent until subscription, each subscription sends a new
 * request, and that request runs on the subscribing thread, so callers must subscribeOn a
 * background scheduler.
 */
interface ApiService {

    @FormUrlEncoded
    @POST(RequestUrl.GET_UPLOAD_DATA)
    fun getUploadData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<FileUploadData>>

    /**
     * The payload type is Any, so the outcome is read from the HttpResponse envelope and any data
     * is left untyped. This holds for every Any endpoint below.
     */
    @FormUrlEncoded
    @POST(RequestUrl.VERIFY_CAPTCHA_DATA)
    fun verifyCaptchaData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_ONE_KEY_LOGIN_TOKEN_DATA)
    fun getOneKeyLoginTokenData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<OneKeyLoginTokenData>>

    /**
     * oneKeyLogin and login answer with the same LoginSuccessData type, so one success handler can
     * take either.
     */
    @FormUrlEncoded
    @POST(RequestUrl.ONE_KEY_LOGIN)
    fun oneKeyLogin(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<LoginSuccessData>>

    @FormUrlEncoded
    @POST(RequestUrl.LOGIN)
    fun login(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<LoginSuccessData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_USER_DATA)
    fun getUserData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<UserData>>

    /**
     * Annotation arguments must be compile-time constants, so every RequestUrl entry used here has
     * to stay const. A path that starts with a slash resolves against the host root and drops any
     * path part of the base URL.
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_BANNER_DATA)
    fun getBannerData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<BannerData>>

    /**
     * Returns MineMassagistData, the same type as getBrowsingHistoryMassagistData, rather than the
     * MassagistData of the list endpoints.
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_HOT_MASSAGIST_DATA)
    fun getHotMassagistData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MineMassagistData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_CONTACT_US_DATA)
    fun getContactUsData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ContactUsData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_ARTICLE_DATA)
    fun getArticleData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ArticleData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_CITY_ID_DATA)
    fun getCityIdData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<CityIdData>>

    /**
     * Three endpoints return MassagistData: this one, getAppointmentMassagistData and
     * getServiceDetailMassagistData. Code that renders that shape therefore serves all three
     * paths.
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_MASSAGIST_LIST_DATA)
    fun getMassagistListData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MassagistData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_APPOINTMENT_MASSAGIST_DATA)
    fun getAppointmentMassagistData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MassagistData>>

    /**
     * The massagist detail and its services come from two separate endpoints with separate types.
     * The two Observables are independent, so their results may arrive in either order.
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_MASSAGIST_DETAIL_DATA)
    fun getMassagistDetailData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MassagistDetailData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_MASSAGIST_DETAIL_SERVICE_DATA)
    fun getMassagistDetailServiceData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MassagistDetailServiceData>>

    /**
     * Service detail and service taboo are likewise split into two requests, each returning its
     * own type.
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_SERVICE_DETAIL_DATA)
    fun getServiceDetailData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ServiceDetailData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_SERVICE_TABOO_DATA)
    fun getServiceTabooData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ServiceTabooData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_SERVICE_DETAIL_MASSAGIST_DATA)
    fun getServiceDetailMassagistData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MassagistData>>

    /**
     * A cold Observable sends this POST again on every resubscription or retry. For this and the
     * other state-changing calls, that means a second submission reaches the server.
     */
    @FormUrlEncoded
    @POST(RequestUrl.SUBMIT_ORDER)
    fun submitOrder(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<SubmitOrderData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_ORDER_LIST_DATA)
    fun getOrderListData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<OrderData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_ORDER_DETAIL_DATA)
    fun getOrderDetailData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<OrderDetailData>>

    /**
     * startService and finishService return only the envelope, so any state change after them has
     * to be fetched again, for example through getOrderDetailData.
     */
    @FormUrlEncoded
    @POST(RequestUrl.START_SERVICE)
    fun startService(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.FINISH_SERVICE)
    fun finishService(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_ADD_CLOCK_DATA)
    fun getAddClockData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<AddClockData>>

    /**
     * Returns the same SubmitOrderData type as submitOrder, so both submissions can share one
     * result path.
     */
    @FormUrlEncoded
    @POST(RequestUrl.SUBMIT_ADD_CLOCK_ORDER_DATA)
    fun submitAddClockOrderData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<SubmitOrderData>>

    /**
     * This add-clock trio of pay data, pay status and pay info uses the same three result types as
     * the order trio further down: PayOrderData, Any and PayOrderInfoData.
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_ADD_CLOCK_PAY_ORDER_DATA)
    fun getAddClockPayOrderData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<PayOrderData>>

    @FormUrlEncoded
    @POST(RequestUrl.QUERY_ADD_CLOCK_ORDER_PAY_STATUS)
    fun queryAddClockOrderPayStatus(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_ADD_CLOCK_PAY_ORDER_INFO_DATA)
    fun getAddClockPayOrderInfoData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<PayOrderInfoData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_ORDER_SETTLEMENT_DATA)
    fun getOrderSettlementData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<OrderSettlementData>>

    /**
     * Starts the order payment trio, which parallels the add-clock trio above but uses its own
     * RequestUrl paths.
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_PAY_ORDER_DATA)
    fun getPayOrderData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<PayOrderData>>

    /**
     * A status poll like this returns only the envelope. A non-2xx HTTP status instead reaches the
     * subscriber as an HttpException through onError, never as an HttpResponse.
     */
    @FormUrlEncoded
    @POST(RequestUrl.QUERY_ORDER_PAY_STATUS)
    fun queryOrderPayStatus(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_PAY_ORDER_INFO_DATA)
    fun getPayOrderInfoData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<PayOrderInfoData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_COMMENT_MANAGE_DATA)
    fun getCommentManageData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<CommentManageData>>

    /**
     * makeComment and deleteComment return no payload, so a list from getCommentManageData must be
     * requested again to reflect either change.
     */
    @FormUrlEncoded
    @POST(RequestUrl.MAKE_COMMENT)
    fun makeComment(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.DELETE_COMMENT)
    fun deleteComment(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_MASSAGIST_CERT_DATA)
    fun getMassagistCertData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MassagistCertData>>

    /**
     * Unlike getMassagistCertData, this cert captcha check yields only the envelope.
     */
    @FormUrlEncoded
    @POST(RequestUrl.VERIFY_CERT_CAPTCHA_DATA)
    fun verifyCertCaptchaData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    /**
     * The result type is PrivacyNumberData rather than a plain envelope, so this is the one
     * contact call here that returns data.
     */
    @FormUrlEncoded
    @POST(RequestUrl.CONTACT_MERCHANT)
    fun contactMerchant(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<PrivacyNumberData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_APPLY_REFUND_DATA)
    fun getApplyRefundData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ApplyRefundData>>

    /**
     * submitApplyRefund and cancelApplyRefund both return Any; getApplyRefundData and
     * getRefundManageData are the only refund calls here with typed payloads.
     */
    @FormUrlEncoded
    @POST(RequestUrl.SUBMIT_APPLY_REFUND)
    fun submitApplyRefund(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_REFUND_MANAGE_DATA)
    fun getRefundManageData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<RefundManageData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_COMPLAINT_MANAGE_DATA)
    fun getComplaintManageData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ComplaintManageData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_COMPLAINT_DETAIL_DATA)
    fun getComplaintDetailData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ComplaintDetailData>>

    /**
     * Feedback, like the complaint submit and revoke calls further down, returns the envelope
     * only.
     */
    @FormUrlEncoded
    @POST(RequestUrl.SUBMIT_FEEDBACK)
    fun submitFeedback(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_ADDRESS_DATA)
    fun getAddressData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<AddressData>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_ADDRESS_DETAIL_DATA)
    fun getAddressDetailData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<AddressDetailData>>

    /**
     * addAddress, editAddress, setDefaultAddress and deleteAddress all return Any, so an address
     * list from getAddressData must be fetched again after any of them.
     */
    @FormUrlEncoded
    @POST(RequestUrl.ADD_ADDRESS)
    fun addAddress(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.EDIT_ADDRESS)
    fun editAddress(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.SUBMIT_COMPLAINT)
    fun submitComplaint(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    /**
     * Complaint options come from this separate request with their own type; submitComplaint
     * itself carries no payload back.
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_COMPLAINT_OPTIONS_DATA)
    fun getComplaintOptionsData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<ComplaintOptionsData>>

    @FormUrlEncoded
    @POST(RequestUrl.REVOCATION_COMPLAINT)
    fun revocationComplaint(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    /**
     * A single endpoint serves the follow action, and its only input is the field map, so any
     * difference between requests has to be carried in that map.
     */
    @FormUrlEncoded
    @POST(RequestUrl.MASSAGIST_FOLLOW_OPERATION)
    fun massagistFollowOperation(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_BROWSING_HISTORY_MASSAGIST_DATA)
    fun getBrowsingHistoryMassagistData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<MineMassagistData>>

    /**
     * Returns only the envelope; any change to the locally cached token data is left to the
     * caller.
     */
    @FormUrlEncoded
    @POST(RequestUrl.LOGOFF_ACCOUNT)
    fun logoffAccount(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.APPLY_INVOICE)
    fun applyInvoice(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.DELETE_ORDER)
    fun deleteOrder(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.CANCEL_APPLY_REFUND)
    fun cancelApplyRefund(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.GET_OPEN_CITY_DATA)
    fun getOpenCityData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<OpenCityData>>

    @FormUrlEncoded
    @POST(RequestUrl.SET_DEFAULT_ADDRESS)
    fun setDefaultAddress(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(RequestUrl.DELETE_ADDRESS)
    fun deleteAddress(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<Any>>

    /**
     * Has its own typed result, unlike the two pay-status polls, which return Any.
     */
    @FormUrlEncoded
    @POST(RequestUrl.GET_PAY_SUCCESS_INFO_DATA)
    fun getPaySuccessInfoData(@FieldMap map: MutableMap<String, String>): Observable<HttpResponse<PaySuccessInfoData>>

    @Streaming
    @Headers("Referer:https://media.client.example/")
    @GET
    fun download(@Url url: String): Observable<ResponseBody>

}
