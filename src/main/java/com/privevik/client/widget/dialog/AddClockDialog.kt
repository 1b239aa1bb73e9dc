/*
 * In init the dialog inflates its layout, wires the close and pay buttons, and sets the project
 * list up with single choice. A caller sets the name, avatar and items, plus a payment listener.
 * Tapping a row rewrites the selected flag on every item. Paying then looks for a selected item:
 * with none it shows a toast, otherwise it dismisses and passes that item's goods_id to the
 * listener.
 */
package com.privevik.client.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.DialogAddClockBinding
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.extension.showToast
import com.privevik.client.ui.order.adapter.AddClockProjectAdapter
import com.privevik.client.ui.order.entity.AddClockData

/**
 * 加钟弹框：选择一个加钟项目后立即支付
 */
class AddClockDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle),
    View.OnClickListener, BaseQuickAdapter.OnItemClickListener<AddClockData.ServiceData> {
    /**
     * This stays null until set, in which case paying only dismisses the dialog.
     */
    private var immediatePaymentClickListener: ((goodsId: String) -> Unit)? = null
    private val binding: DialogAddClockBinding by lazy {
        DialogAddClockBinding.inflate(layoutInflater)
    }
    private val addClockProjectAdapter: AddClockProjectAdapter by lazy {
        AddClockProjectAdapter()
    }

    init {
        setContentView(binding.root)
        setOnClickListener(binding.ivClose, binding.btnImmediatePayment, listener = this)
        binding.rvAddClockProject.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = addClockProjectAdapter
            // Each selection re-binds rows, and a zero change duration stops them cross-fading.
            itemAnimator?.changeDuration = 0L
        }
        addClockProjectAdapter.setOnItemClickListener(this)
    }

    fun setMassagistName(name: String) {
        binding.tvMassagistName.text = name
    }

    fun setMassagistAvatar(url: String) {
        binding.rivMassagistAvatar.loadImage(url)
    }

    /**
     * Selection lives in each item's selected flag, so items submitted already selected count as
     * chosen when paying.
     */
    fun setData(list: MutableList<AddClockData.ServiceData>?) {
        addClockProjectAdapter.submitList(list)
    }

    fun setOnImmediatePaymentClickListener(listener: (goodsId: String) -> Unit) {
        this.immediatePaymentClickListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> dismiss()
            R.id.btn_immediate_payment -> {
                // If several items carry selected, the first in list order is the one paid for.
                val selected = addClockProjectAdapter.items.firstOrNull { it.selected }
                if (selected == null) {
                    R.string.select_add_clock_project.showToast()
                    return
                }
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed.
                dismiss()
                this.immediatePaymentClickListener?.invoke(selected.goods_id)
            }
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<AddClockData.ServiceData, *>,
        view: View,
        position: Int,
    ) {
        // Single choice: only the tapped project stays selected.
        addClockProjectAdapter.items.forEachIndexed { index, data ->
            data.selected = index == position
            // Every row is notified, not only the old and new choice, so n items cause n change
            // notifications per tap.
            addClockProjectAdapter.notifyItemChanged(index)
        }
    }
}
