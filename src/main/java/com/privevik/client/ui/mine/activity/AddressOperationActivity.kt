/*
 * Screen for adding or editing a contact address. initData reads an "id" from the "bundle_data"
 * extra: a non-blank id switches to edit mode and asks the presenter to load the address details,
 * and anything else switches to add mode with the phone field prefilled. The presenter works only
 * through the AddressOperationView setters and getters, which map to the form views or to the
 * latitude, longitude and address fields. Those three fields are set either by the presenter
 * (setLatLon, setAddress) or by the result of SelectAddressActivity. Whichever of these writes
 * last wins.
 */
package com.privevik.client.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts

import com.privevik.client.R
import com.privevik.client.base.BaseMvpActivity
import com.privevik.client.databinding.ActivityAddressOperationBinding
import com.privevik.client.entity.LocationData
import com.privevik.client.extension.getTextString
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.stringResToString
import com.privevik.client.ui.appointment.activity.SelectAddressActivity
import com.privevik.client.ui.mine.presenter.AddressOperationPresenter
import com.privevik.client.ui.mine.view.AddressOperationView
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.KeyboardUtil
import com.privevik.client.widget.MultipleStatusLayout

class AddressOperationActivity: BaseMvpActivity<AddressOperationPresenter, ActivityAddressOperationBinding>(),
    AddressOperationView {

    /**
     * Empty means add mode; getAddressId hands this value to the presenter.
     */
    private var addressId = ""

    private var latitude = ""

    private var longitude = ""

    private var address = ""

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    private val selectAddressForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (Activity.RESULT_OK == result.resultCode) {
            // From API 33 the typed getParcelableExtra overload is used; older versions use the
            // untyped overload followed by a nullable cast.
            val locationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getParcelableExtra("bundle_data", LocationData::class.java)
            } else{
                result.data?.getParcelableExtra("bundle_data") as LocationData?
            }
            // A missing extra leaves the previous location untouched, and so does a non-OK result,
            // which the check above already filters out.
            locationData?.let {
                address = it.address
                // The label shows addressName while the address field stores it.address, so
                // getCurrentAddress and getAddress can return different strings.
                binding.tvCurrentAddress.text = it.addressName
                latitude = it.latitude
                longitude = it.longitude
            }
        }
    }

    override fun getViewBinding(): ActivityAddressOperationBinding {
        return ActivityAddressOperationBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        // The visible centered title is set later in initData or addOperation, depending on the
        // mode.
        return R.string.empty_string
    }

    override fun getPresenter(): AddressOperationPresenter {
        return AddressOperationPresenter().also {
            it.setView(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // A missing bundle, a missing id and a blank id all lead to add mode; for example, an id
        // of "  " is blank and opens the add form.
        intent.getBundleExtra("bundle_data")?.let { bundle ->
            bundle.getString("id", "").also {
                addressId = it
                if (it.isNotBlank()) {
                    setCenterTitle(R.string.edit_address.stringResToString())
                    binding.btnOperation.text = R.string.submit.stringResToString()
                    getActivityPresenter().getAddressDetailData()
                } else {
                    // 新增
                    addOperation()
                }
            }
        } ?: also {
            // 新增
            addOperation()
        }
    }

    override fun addListener() {
        super.addListener()
        // Retry repeats the detail request.
        binding.multipleStatusLayout.setOnRetryClickListener {
            getActivityPresenter().getAddressDetailData()
        }
        // The activity is the click listener, so both views are dispatched by id in onViewClick.
        setOnClickListener(binding.btnOperation, binding.tvCurrentAddress, listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        viewId?.let {
            when (it) {
                // One button serves both modes; only its label differs, as set in initData or
                // addOperation.
                R.id.btn_operation -> getActivityPresenter().addressOperation()
                R.id.tv_current_address -> {
                    // SelectAddressActivity receives its input under the same "bundle_data" key
                    // that this screen reads its own input from.
                    val bundle = Bundle().apply {
                        putString("start_source", "address_operation")
                    }
                    val intent = Intent(this, SelectAddressActivity::class.java).putExtra("bundle_data", bundle)
                    // Hides the soft keyboard left open by the form fields before the picker
                    // screen is launched.
                    KeyboardUtil.closeKeyBoard(this@AddressOperationActivity)
                    selectAddressForResult.launch(intent)
                }
            }
        }

    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getAddressId(): String {
        return addressId
    }

    private fun addOperation() {
        setCenterTitle(R.string.add_address.stringResToString())
        binding.btnOperation.text = R.string.add.stringResToString()
        // If no token data is cached, the argument is null and TextView treats it as empty text,
        // so the phone field is cleared.
        binding.etContactsPhone.setText(CacheUtil.tokenData?.mobile)
    }

    override fun setContacts(contacts: String) {
        binding.etContacts.setText(contacts)
    }

    override fun getContacts(): String {
        return binding.etContacts.getTextString()
    }

    override fun setContactsPhone(phone: String) {
        binding.etContactsPhone.setText(phone)
    }

    override fun getContactsPhone(): String {
        return binding.etContactsPhone.getTextString()
    }

    override fun setCurrentAddress(address: String) {
        binding.tvCurrentAddress.text = address
    }

    override fun getCurrentAddress(): String {
        return binding.tvCurrentAddress.getTextString()
    }

    override fun setDetailAddress(address: String) {
        binding.etDetailAddress.setText(address)
    }

    override fun getDetailAddress(): String {
        return binding.etDetailAddress.getTextString()
    }

    /**
     * Overwrites any coordinates that were picked earlier in SelectAddressActivity.
     */
    override fun setLatLon(latitude: String, longitude: String) {
        this.latitude = latitude
        this.longitude = longitude
    }

    override fun getLongitude(): String {
        return longitude
    }

    override fun getLatitude(): String {
        return latitude
    }

    override fun setAddress(address: String) {
        this.address = address
    }

    override fun getAddress(): String {
        return address
    }
}
