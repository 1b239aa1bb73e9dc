/*
 * Holds the key names that requests use for their parameters, as compile-time string constants.
 * Each constant's value, not its name, is the key that is actually sent. For example, callers
 * write RequestParameter.PAGE and the key "page" is sent. Several values are paired by name, such
 * as AUTH_TOKEN and REFRESH_TOKEN, or LNG and LAT.
 */
package com.privevik.client.app

/**
 * Kotlin inlines const val values into every caller, so changing a value only takes effect in code
 * that is recompiled.
 */
object RequestParameter {
    const val ID = "id"
    const val USER_ID = "user_id"
    const val ARTICLE_CODE = "article_code" //文章code
    const val VERIFY_CODE = "verify_code" //验证码
    const val CITY_ID = "city_id" //城市ID
    const val CITY_NAME = "city_name"
    const val DISTRICT_NAME = "district_name"
    const val DESC = "desc" //描述
    const val POSITION = "position" //推荐位
    const val SLIDE_TYPE = "slide_type" //轮播图类型
    const val TICKET = "ticket" //验证码票据
    const val RANDSTR = "randstr" //验证码随机字符串
    const val AUTH_TOKEN = "auth_token"
    const val REFRESH_TOKEN = "refresh_token"
    const val VERSION = "version"
    const val APP_VERSION = "app_version"
    /**
     * The key sent is "device", not "device_type", despite the constant's name.
     */
    const val DEVICE_TYPE = "device"
    /**
     * SIGN, SIGN_KEY and TIMESTAMP are plain key names here; nothing in this object computes a
     * signature.
     */
    const val SIGN = "sign"
    const val TIMESTAMP = "timestamp"
    const val FILES = "files"
    const val PAGE = "page" //页码
    const val PAGE_SIZE = "page_size" //每页条数
    const val MOBILE = "mobile" //手机号
    const val SERVICE_ID = "service_id" //服务项目ID
    const val SERVICE_TYPE = "service_type" //按摩服务项目类型
    const val TYPE = "type"
    const val EMAIL = "email" //邮箱
    const val CLOCK_ORDER_ID = "clock_order_id" //加钟订单ID
    const val ORDER_ID = "order_id" //订单ID
    const val CATE_ID = "cate_id" //分类ID
    const val STATUS = "status" //状态
    const val TYPE_ID = "type_id" //类型ID
    const val MASSAGE_ID = "massage_id" //按摩技师ID
    const val SERVICE_TIME_TEXT = "service_time_text" //按摩时长
    const val TOKEN = "token" //用户APP一键登录预取号的Token
    const val CONTENT = "content" //内容
    const val SCORE = "score" //评分
    const val COMMENT_ID = "comment_id" //评论ID
    const val BONUS_ID = "bonus_id" //奖金ID
    const val GOODS_ID = "goods_id" //商品ID
    const val BACK_REASON = "back_reason" //退款原因
    const val REFUND_REMARK = "refund_remark" //退款详细描述
    const val COMPANY_NAME = "company_name" //开票公司名称
    const val TAX_NUMBER = "tax_number" //开票税号
    const val REMARK = "remark" //备注
    const val V_CODE = "v_code" //邀请码
    const val NUM = "num" //数量
    const val PHONE_BRAND = "phone_brand" //手机品牌
    const val PHONE_MODEL = "phone_model" //手机型号
    const val PHONE_TYPE = "phone_type" //手机类型
    const val CONSIGNEE = "consignee" //收货人
    const val ADDRESS_ID = "address_id" //地址ID
    const val ADDRESS = "address" //地址
    const val BACK_ID = "back_id" //退款ID
    const val LNG = "lng" //经度
    const val LAT = "lat" //纬度
    const val USER_MOBILE = "user_mobile"
    const val SIGN_KEY = "sign_key"
    /**
     * The explicit String type changes nothing; it matches the inferred type of the other entries.
     */
    const val PAY_ID:String = "pay_id" //支付方式
    const val CHANNEL = "channel" //渠道
    /**
     * The value is capitalized and spelled with one r, matching the standard HTTP Referer header
     * rather than the snake_case keys above.
     */
    const val REFERRER = "Referer"
}
