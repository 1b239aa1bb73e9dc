package com.privevik.client.enevt

// 登录成功
class LoginSuccessMessageEvent : MessageEvent()

// 登录失效（刷新token也失败）
class LoginTimeoutMessageEvent : MessageEvent()

// 注销账号
class LogoffAccountMessageEvent : MessageEvent()

// 地址改变
class AddressChangeMessageEvent : MessageEvent()

// 投诉列表刷新
class ComplaintRefreshMessageEvent : MessageEvent()

// 首页技师列表加载完成
class HomeMassagistLoadDataCompleteMessageEvent : MessageEvent()

// 首页加载技师列表数据
class HomeLoadDataMessageEvent(val position: Int, val requestType: Int) : MessageEvent()

// 定位权限打开
class LocationPermissionOpenMessageEvent(val startSource: String) : MessageEvent()

// 定位更新（locationEvent: LocationSuccess / LocationFailed / CityNoOpen）
class LocationUpdateMessageEvent(
    val startSource: String,
    val locationEvent: String,
    val changeCity: Boolean = false
) : MessageEvent()

// 订单页面显示或隐藏
class OrderFragmentVisibleMessageEvent(val hidden: Boolean) : MessageEvent()

// 服务时间改变
class ServiceTimeChangeMessageEvent(val index: Int, val time: String) : MessageEvent()
