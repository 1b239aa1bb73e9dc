/*
 * Renders a list of payment options, where each row shows the option's description, a channel icon
 * and a selected or unselected marker. onCreateViewHolder makes a ViewHolder that inflates its own
 * row binding, and onBindViewHolder writes one PaymentData into that binding. The marker follows
 * the item's selected flag, so it only changes when the row is bound again.
 */
package com.privevik.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemPayOrderPatternBinding
import com.privevik.client.ui.order.entity.PayOrderData

class PayOrderPatternAdapter :
    BaseQuickAdapter<PayOrderData.PaymentData, PayOrderPatternAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PayOrderData.PaymentData?) {
        // A null item leaves the row's views untouched, so a recycled holder keeps showing
        // whatever the previous item set.
        item?.let { info ->
            with(holder.binding) {
                tvName.text = info.pay_desc

                // Any pay_name other than the two matched values gets a placeholder colour
                // resource instead of an icon.
                ivIcon.setImageResource(when (info.pay_name) {
                    "alipay" -> R.drawable.ic_po_alipay
                    "weixin" -> R.drawable.ic_po_wechat_pay
                    else -> R.color.placeholder_color
                })

                // Both branches set the image, so a recycled row never keeps the previous item's
                // marker.
                if (info.selected) {
                    ivSelect.setImageResource(R.drawable.ic_po_selected)
                } else {
                    ivSelect.setImageResource(R.drawable.ic_po_normal)
                }
            }
        }

    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches the row view
     * itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemPayOrderPatternBinding = ItemPayOrderPatternBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
