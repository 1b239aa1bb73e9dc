/*
 * String tags that name where a screen was started from, or a status bar style to use. Values are
 * compared as plain strings, so both the sender and the receiver must use the same constant.
 */
package com.privevik.client.app

/**
 * Three values repeat class names exactly: SelectLocationAddressActivity, HomeFragment and
 * MassagistDetailActivity. The rest are snake_case, so renaming one of those classes does not
 * change its tag.
 */
object StartSource {
    //白色状态栏
    const val WHITE_STATUS_BAR: String = "white_status_bar"
    //黑色状态栏
    const val BLACK_STATUS_BAR: String = "black_status_bar"
    //地址操作
    const val ADDRESS_OPERATION: String = "address_operation"
    //选择定位地址活动
    const val SELECT_LOCATION_ADDRESS_ACTIVITY = "SelectLocationAddressActivity"
    //主页片段
    const val HOME_FRAGMENT = "HomeFragment"
    //按摩技师详情活动
    const val MASSAGIST_DETAIL_ACTIVITY = "MassagistDetailActivity"
    //服务项目详情项目介绍
    const val SERVICE_DETAIL_PROJECT_INTRODUCE: String = "service_detail_project_introduce"
    //服务项目详情按摩技师
    const val SERVICE_DETAIL_MASSAGIST: String = "service_detail_massagist"
    //订单结算活动
    const val ORDER_SETTLEMENT_ACTIVITY: String = "order_settlement_activity"
}
