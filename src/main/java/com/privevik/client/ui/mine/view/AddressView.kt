/*
 * Defines the calls an address list screen offers: its status layout, its adapter, and a setter
 * for the ID of the address to delete.
 */
package com.privevik.client.ui.mine.view

import com.privevik.client.ui.mine.adapter.AddressAdapter
import com.privevik.client.widget.MultipleStatusLayout

/**
 * <pre>
 *     description : 收货地址管理
 * </pre>
 */
interface AddressView {
    fun getMultipleStatusLayout(): MultipleStatusLayout
    fun getAddressAdapter(): AddressAdapter
    /**
     * 设置待删除的地址ID
     */
    fun setDeleteId(deleteId : String)
}
