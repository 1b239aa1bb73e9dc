/*
 * Manages the address list screen: it loads the list into the adapter, marks one address as
 * default, and deletes an address after the user confirms. Each action takes its adapter and
 * layout from the activity through the view. Setting a default updates the flags in the adapter's
 * rows without a reload. Deleting removes the row and reloads the whole list only when the deleted
 * address was the default. That reload uses the quiet default request instead of the status
 * layout.
 */
package com.privevik.client.ui.mine.presenter

import com.privevik.client.R
import com.privevik.client.app.RequestType
import com.privevik.client.base.BasePresenter
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.ui.mine.activity.AddressActivity
import com.privevik.client.ui.mine.entity.AddressData
import com.privevik.client.utils.DialogUtil

/**
 *
 * describe: 地址管理Presenter
 */
class AddressPresenter : BasePresenter<AddressActivity>() {

    /**
     * fun getAddressData 获取地址数据
     * @param requestType  请求类型
     */
    fun getAddressData(requestType: Int) {
        val observable = model.getAddressData(view)
        // 0 reloads quietly with the default subscription, and 1 drives the status layout. Other
        // values build the request but never subscribe.
        when (requestType) {
            RequestType.DEFAULT_REQUEST_DATA -> {
                observable.subscribeDefault(activity = activity, onSuccess = { addressData ->
                    addressData?.let {
                        composeAddressData(addressData)
                    }
                })
            }
            RequestType.FIRST_LOAD_DATA -> {
                observable.subscribeMultipleStatusLayoutIntactly(activity = activity,
                    multipleStatusLayout = view.getMultipleStatusLayout(),
                    onSuccess = { addressData ->
                        addressData?.let {
                            composeAddressData(addressData)
                        }
                    })
            }
        }
    }

    /**
     * fun composeAddressData 组装所有地址数据
     */
    private fun composeAddressData(addressData: AddressData) {
        // An empty list is submitted as null so the adapter drops the rows it showed before and
        // does not keep them.
        val addressAdapter = view.getAddressAdapter()
        val addressLists = addressData.lists
        if (addressLists.isNotEmpty()) {
            addressAdapter.submitList(addressLists)
        } else {
            addressAdapter.submitList(null)
        }
    }

    /**
     * 设置默认地址
     */
    fun setDefaultAddress(position: Int) {
        val addressAdapter = view.getAddressAdapter()
        // The live item list is read before the request, and the success callback changes those
        // same objects in place.
        val addressList = addressAdapter.items
        val addressItem = addressAdapter.getItem(position)
        val map = mutableMapOf("address_id" to addressItem?.address_id.formatNullString())
        // On success, only the item at position gets default "1" and every other row gets "0".
        // With three rows and position 1 the flags become "0", "1", "0", and each of the three
        // rows is redrawn.
        model.setDefaultAddress(map.encrypt(), view).subscribeLoading(activity = activity, onSuccess = {
            addressList.forEachIndexed { index, item ->
                item.default = if (index == position) "1" else "0"
                // Every row is notified, not only the old and new defaults, because the old
                // default's index is not tracked.
                addressAdapter.notifyItemChanged(index)
            }
        }, onError = { _, message ->
            DialogUtil.showErrorDialog(activity = activity, tipsText = message)
        })
    }

    /**
     * 删除地址
     */
    fun deleteAddress(position: Int) {
        // Nothing is sent until the user confirms. On success, the deleted id goes to the view,
        // the default flag is read from the captured item, and only then is the row removed at the
        // same position.
        DialogUtil.showNormalDialog(
            context = context,
            tipsText = R.string.delete_address_tips.stringResToString(),
            confirmClickListener = {
                val addressAdapter = view.getAddressAdapter()
                val addressItem = addressAdapter.getItem(position)
                val map = mutableMapOf("address_id" to addressItem?.address_id.formatNullString())
                model.deleteAddress(map.encrypt(), view).subscribeLoading(activity = activity, onSuccess = {
                    view.setDeleteId(addressItem?.address_id.formatNullString())
                    val default = "1" == addressItem?.default
                    addressAdapter.removeAt(position)
                    R.string.delete_success.showToast()
                    if (default) {
                        // Deleting the default address reloads the whole list quietly, so the rows
                        // show the default flags as they now stand.
                        getAddressData(RequestType.DEFAULT_REQUEST_DATA)
                    }
                }, onError = { _, message ->
                    DialogUtil.showErrorDialog(activity = activity, tipsText = message)
                })
            })
    }
}
