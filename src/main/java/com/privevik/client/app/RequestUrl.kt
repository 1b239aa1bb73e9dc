/*
 * Lists the server endpoint paths the client calls, one string constant per action. Paths are
 * grouped by prefix: api/user for login, token and account, api/index* for public listings and
 * details, and api/user-* for orders, refunds, complaints, comments, addresses, invoices, history
 * and collections. The add-clock endpoints mirror the normal order ones: apply-clock-order-pay,
 * do-clock-order-pay and do-query-clock-order sit beside apply-pay, do-pay and do-query-pay.
 * Several names do not match their path. GET_PAY_SUCCESS_INFO_DATA points to
 * api/index/follow-info, and SUBMIT_ADD_CLOCK_ORDER_DATA points to do-add-goods.
 */
package com.privevik.client.app

/**
 * Every path is relative with no leading slash. Under standard URL resolution it is appended to a
 * base URL's path, so a base ending in a slash keeps its own path segments. A leading slash would
 * make the path replace that base path. GET_HOT_MASSAGIST_DATA and GET_MASSAGIST_LIST_DATA both
 * end in preferred-lists but sit under different prefixes (api/index and api/index-massage), so
 * they are different endpoints.
 */
object RequestUrl {
    //一键登录
    const val ONE_KEY_LOGIN = "api/user/one-key-login"
    //手机登录
    const val LOGIN = "api/user/do-login"
    //刷新Token
    const val REFRESH_TOKEN = "api/user/refresh-token"
    //注销账号
    const val LOGOFF_ACCOUNT = "api/user/deregister"
    //获取验证码数据
    const val VERIFY_CAPTCHA_DATA = "api/user/get-verify-code"
    //获取一键登录Token
    const val GET_ONE_KEY_LOGIN_TOKEN_DATA = "api/user/get-number-auth"
    //提交意见反馈
    const val SUBMIT_FEEDBACK = "api/user/do-feedback"
    //获取用户数据
    const val GET_USER_DATA = "api/user/center"
    //获取上传数据
    const val GET_UPLOAD_DATA = "api/user/get-upload-auth"
    //获取城市ID数据
    const val GET_CITY_ID_DATA = "api/index-city/get-city-by-name"
    //获取已开城城市数据
    const val GET_OPEN_CITY_DATA = "api/index-city/index"
    //获取优选按摩技师数据
    const val GET_HOT_MASSAGIST_DATA = "api/index/preferred-lists"
    //获取联系我们数据
    const val GET_CONTACT_US_DATA = "api/index/contact-us"
    //获取首页广告Banner数据
    const val GET_BANNER_DATA = "api/index/slide-lists"
    //获取约玩按摩技师数据
    const val GET_APPOINTMENT_MASSAGIST_DATA = "api/index/massage-lists"
    //获取按摩技师列表数据
    const val GET_MASSAGIST_LIST_DATA = "api/index-massage/preferred-lists"
    //获取按摩技师详情数据
    const val GET_MASSAGIST_DETAIL_DATA = "api/index-massage/info"
    //获取按摩技师证件数据
    const val GET_MASSAGIST_CERT_DATA = "api/index-massage/cert-info"
    //按摩技师关注操作
    const val MASSAGIST_FOLLOW_OPERATION = "api/user-collection/collection-massage"
    //按摩技师验证码验证
    const val VERIFY_CERT_CAPTCHA_DATA = "api/index-massage/verify-captcha"
    //获取按摩技师服务项目数据
    const val GET_MASSAGIST_DETAIL_SERVICE_DATA = "api/index-massage/goods-lists"
    //获取服务项目详情数据
    const val GET_SERVICE_DETAIL_DATA = "api/index-goods/info"
    //获取服务项目禁忌症数据
    const val GET_SERVICE_TABOO_DATA = "api/index-goods/taboo"
    //获取服务项目按摩技师数据
    const val GET_SERVICE_DETAIL_MASSAGIST_DATA = "api/index-goods/massage-lists"
    //获取关于我们资讯数据
    const val GET_ARTICLE_DATA = "api/index-article/info"
    //订单提交
    const val SUBMIT_ORDER = "api/user-order/do-add"
    //结算订单
    const val GET_ORDER_SETTLEMENT_DATA = "api/user-order/do-check"
    //获取支付订单数据
    const val GET_PAY_ORDER_DATA = "api/user-order/apply-pay"
    //获取支付订单信息数据
    const val GET_PAY_ORDER_INFO_DATA = "api/user-order/do-pay"
    //查询订单支付状态数据
    const val QUERY_ORDER_PAY_STATUS = "api/user-order/do-query-pay"
    //获取支付成功信息数据
    const val GET_PAY_SUCCESS_INFO_DATA = "api/index/follow-info"
    //获取订单详情数据
    const val GET_ORDER_DETAIL_DATA = "api/user-order/info"
    //删除订单
    const val DELETE_ORDER = "api/user-order/do-del"
    //取消退款申请
    const val CANCEL_APPLY_REFUND = "api/user-refund/revoke-refund"
    //开始服务
    const val START_SERVICE = "api/user-order/do-start"
    //联系商家
    const val CONTACT_MERCHANT = "api/user-order/contact-supplier"
    //完成服务
    const val FINISH_SERVICE = "api/user-order/do-finish"
    //获取申请投诉数据
    const val GET_COMPLAINT_OPTIONS_DATA = "api/user-complaint/apply-complaint"
    //提交投诉
    const val SUBMIT_COMPLAINT = "api/user-complaint/do-complaint"
    //获取订单列表数据
    const val GET_ORDER_LIST_DATA = "api/user-order/lists"
    //获取申请退款数据
    const val GET_APPLY_REFUND_DATA = "api/user-refund/apply-refund"
    //提交退款申请
    const val SUBMIT_APPLY_REFUND = "api/user-refund/do-refund"
    //获取退款管理数据
    const val GET_REFUND_MANAGE_DATA = "api/user-refund/lists"
    //获取投诉管理数据
    const val GET_COMPLAINT_MANAGE_DATA = "api/user-complaint/lists"
    //获取投诉详情数据
    const val GET_COMPLAINT_DETAIL_DATA = "api/user-complaint/info"
    //撤销投诉
    const val REVOCATION_COMPLAINT = "api/user-complaint/revoke"
    //获取按摩技师浏览记录数据
    const val GET_BROWSING_HISTORY_MASSAGIST_DATA = "api/user-history/lists"
    //获取评论管理数据
    const val GET_COMMENT_MANAGE_DATA = "api/user-comment/lists"
    //删除评论
    const val DELETE_COMMENT = "api/user-comment/do-del"
    //发布评论
    const val MAKE_COMMENT = "api/user-comment/do-comment"
    //地址详情
    const val GET_ADDRESS_DETAIL_DATA = "api/user-address/info"
    //设置默认地址
    const val SET_DEFAULT_ADDRESS = "api/user-address/do-default"
    //编辑地址
    const val EDIT_ADDRESS = "api/user-address/do-edit"
    //删除地址
    const val DELETE_ADDRESS = "api/user-address/do-del"
    //添加地址
    const val ADD_ADDRESS = "api/user-address/do-add"
    //地址列表
    const val GET_ADDRESS_DATA = "api/user-address/lists"
    //申请开票
    const val APPLY_INVOICE = "api/user-invoice/do-invoice"
    //查询加钟订单支付状态
    const val QUERY_ADD_CLOCK_ORDER_PAY_STATUS = "api/user-order/do-query-clock-order"
    //获取加钟支付订单信息数据
    const val GET_ADD_CLOCK_PAY_ORDER_INFO_DATA = "api/user-order/do-clock-order-pay"
    //获取加钟支付订单数据
    const val GET_ADD_CLOCK_PAY_ORDER_DATA = "api/user-order/apply-clock-order-pay"
    //提交加钟订单
    const val SUBMIT_ADD_CLOCK_ORDER_DATA = "api/user-order/do-add-goods"
    //获取加钟数据
    const val GET_ADD_CLOCK_DATA = "api/user-order/apply-add-goods"
}
