/*
 * Lists the user's service addresses and lets them set a default, edit, delete or add one. When
 * opened from order settlement, tapping an item returns its id. The presenter loads data and fills
 * the adapter and status layout exposed through the view methods. Add and edit both go to
 * AddressOperationActivity through one result launcher, which reloads the list on success and
 * records what changed. back() then tells the caller whether its selected address was deleted or
 * edited, or whether an address was added.
 */
package com.privevik.client.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.app.RequestType
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityAddressBinding
import com.privevik.client.extension.formatNullString
import com.privevik.client.ui.mine.adapter.AddressAdapter
import com.privevik.client.ui.mine.entity.AddressData
import com.privevik.client.ui.mine.presenter.AddressPresenter
import com.privevik.client.ui.mine.view.AddressView
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.widget.MultipleStatusLayout
import com.privevik.client.widget.decoration.NormalLinearDecoration

class AddressActivity :
    BaseMvpActivity<AddressPresenter, ActivityAddressBinding>(),
    AddressView,
    BaseQuickAdapter.OnItemClickListener<AddressData.ListData>,
    BaseQuickAdapter.OnItemChildClickListener<AddressData.ListData> {

    /**
     * Set when an add screen returns OK; back() uses it to report the new address.
     */
    private var addAddress = false
    /**
     * True only when started with start_source "order_settlement_activity"; onClick ignores item
     * taps otherwise.
     */
    private var addressItemClick = false
    private val addressRecyclerViewAdapter: AddressAdapter by lazy { AddressAdapter() }

    /**
     * Ids edited and deleted during this visit; back() checks each against
     * orderSettlementAddressId.
     */
    private val editIdList = mutableListOf<String>()
    private val deleteIdList = mutableListOf<String>()
    /**
     * Id of the address the caller had selected; stays empty when no bundle or id is given.
     */
    private var orderSettlementAddressId = ""

    /**
     * Registered as a property initialiser, because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val addressOperationForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Any OK result reloads the list, even when for_result_source is missing or
                // unrecognised.
                activityPresenter.getAddressData(RequestType.DEFAULT_REQUEST_DATA)

                result.data?.let { data ->
                    when (data.getStringExtra("for_result_source")) {
                        "add_address" -> addAddress = true
                        "edit_address" -> editIdList.add(data.getStringExtra("address_id").formatNullString())
                    }
                }
            }
        }

    override fun getViewBinding(): ActivityAddressBinding {
        return ActivityAddressBinding.inflate(layoutInflater)
    }

    override fun setTitle() = R.string.service_address

    override fun getPresenter() = AddressPresenter().apply { setView(this@AddressActivity) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvAddress.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = addressRecyclerViewAdapter
            // Item change updates redraw with no change animation.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        intent.getBundleExtra("bundle_data")?.apply {
            // No bundle, or any other start_source, leaves item selection disabled.
            addressItemClick = getString("start_source", "") == "order_settlement_activity"
            orderSettlementAddressId = getString("address_id", "")
        } ?: let {
            addressItemClick = false
        }
        activityPresenter.getAddressData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.apply {
            multipleStatusLayout.setOnRetryClickListener {
                activityPresenter.getAddressData(RequestType.FIRST_LOAD_DATA)
            }
            btnNewAddress.setOnClickListener(this@AddressActivity)
        }
        addressRecyclerViewAdapter.setOnItemClickListener(this@AddressActivity)
        // Taps on these three child views all reach onItemClick, which tells them apart by view
        // id.
        addressRecyclerViewAdapter.addOnItemChildClickListener(R.id.ll_default_address_view, this@AddressActivity)
        addressRecyclerViewAdapter.addOnItemChildClickListener(R.id.ll_edit_view, this@AddressActivity)
        addressRecyclerViewAdapter.addOnItemChildClickListener(R.id.ll_delete_view, this@AddressActivity)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_new_address -> {
                val bundle = Bundle()
                // A new address is opened with an empty id, while the edit path passes the item's
                // address_id.
                bundle.putString("id", "")

                val intent = Intent(this, AddressOperationActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                addressOperationForResult.launch(intent)
            }
        }
    }

    /**
     * Handles whole-item taps; only an item that exists at position is returned.
     */
    override fun onClick(adapter: BaseQuickAdapter<AddressData.ListData, *>, view: View, position: Int) {
        if (addressItemClick) {
            addressRecyclerViewAdapter.getItem(position)?.let { data ->
                val intent = Intent().apply {
                    putExtra("for_result_source", "select_address_item")
                    putExtra("address_id", data.address_id)
                }
                // The caller receives select_address_item with the chosen id; the exit animation
                // runs after finish.
                setResult(RESULT_OK, intent)
                finish()
                activityExitAnimation()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<AddressData.ListData, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ll_default_address_view -> {
                // The presenter receives only the list position, not the address id.
                activityPresenter.setDefaultAddress(position)
            }
            R.id.ll_edit_view -> {
                val bundle = Bundle()
                bundle.putString("id", addressRecyclerViewAdapter.getItem(position)?.address_id.formatNullString())

                val intent = Intent(this, AddressOperationActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                addressOperationForResult.launch(intent)
            }
            R.id.ll_delete_view -> {
                activityPresenter.deleteAddress(position)
            }
        }
    }

    override fun getMultipleStatusLayout() = binding.multipleStatusLayout

    override fun getAddressAdapter() = addressRecyclerViewAdapter

    /**
     * Duplicates are harmless because back() only checks contains.
     */
    override fun setDeleteId(id: String) {
        deleteIdList.add(id)
    }

    /**
     * Branches run in priority order: a deletion of the caller's address wins over an edit, and an
     * edit wins over an add. If id "5" was both edited and deleted, only delete_address is
     * returned. The deletion tip depends on whether any addresses remain in the adapter.
     */
    override fun back() {
        val containsDelete = deleteIdList.contains(orderSettlementAddressId)
        val containsEdit = editIdList.contains(orderSettlementAddressId)
        if (containsDelete) {
            val intent = Intent().apply {
                putExtra("for_result_source", "delete_address")
                putExtra("address_delete_tips",
                    if (addressRecyclerViewAdapter.items.isNotEmpty()) {
                        "当前地址已被删除，已为您切换为默认地址"
                    } else {
                        "当前地址已被删除，请添加地址"
                    }
                )
            }
            setResult(RESULT_OK, intent)
        } else if (containsEdit) {
            val intent = Intent().apply {
                putExtra("for_result_source", "edit_address")
            }
            setResult(RESULT_OK, intent)
        } else if (addAddress) {
            // add_address is reported only when the reloaded list holds exactly one address. With
            // two or more, no result is set.
            if (addressRecyclerViewAdapter.items.size == 1) {
                val intent = Intent().apply {
                    putExtra("for_result_source", "add_address")
                }
                setResult(RESULT_OK, intent)
            }
        }
        // Every branch falls through to this call; when none matched, no result is set here.
        super.back()
    }
}
