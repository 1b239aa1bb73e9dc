/*
 * Fills each row of the order list from an OrderData.ListData item. It shows the technician, the
 * service summary, the appointment time, the status and the amount paid, and decides which action
 * buttons appear. Most views are shown or hidden by comparing string codes from the server, such
 * as order_status, operate, can_contact_supplier, can_comment, order_category, can_add_clock and
 * can_del. Any code outside the values checked here falls into the hiding branch. Every bind sets
 * each toggled view explicitly, so recycled rows do not keep the state of the order they showed
 * before.
 */
package com.privevik.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemOrderBinding
import com.privevik.client.extension.gone
import com.privevik.client.extension.invisible
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.richOneTextSize
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.visible
import com.privevik.client.ui.order.entity.OrderData

/**
 * 订单 列表 adapter
 */
class OrderAdapter : BaseQuickAdapter<OrderData.ListData, OrderAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * A null item leaves the whole row untouched.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OrderData.ListData?) {
        if (null != item) {
            holder.binding.tvMassagistName.text = item.massage_name
            //技师服务状态，如：服务中、待服务、服务完成
            if (item.massage_service_text.isNotEmpty()) {
                holder.binding.tvMassagistStatus.visible()
                holder.binding.tvMassagistStatus.text = item.massage_service_text
            } else {
                holder.binding.tvMassagistStatus.gone()
            }
            val serviceData = item.goodsInfo
            // The service image, name and price are only written when goodsInfo is present.
            if (null != serviceData) {
                holder.binding.rivServiceImage.loadImage(serviceData.thumb_url)
                holder.binding.tvServiceName.text = serviceData.goods_name
                val goodsPrice = serviceData.goods_price
                // The decimal part is dropped only when there is exactly one dot. For example,
                // "99.00" becomes "99", while "1.2.3" splits into three parts and is shown
                // unchanged.
                val price = if (goodsPrice.contains(".")) {
                    val priceList = goodsPrice.split(".")
                    if (priceList.size == 2) {
                        priceList[0]
                    } else {
                        goodsPrice
                    }
                } else {
                    goodsPrice
                }
                holder.binding.tvServicePrice.text = richOneTextSize("\uffe5${price}", R.dimen.sp_10)
            }
            holder.binding.tvAppointmentTime.text = stringResToString(R.string.appointment_service_time_colon) + item.best_time_text
            holder.binding.tvOrderStatus.text = item.status_text
            //是否显示退款中标签
            if ("4" == item.order_status) {
                holder.binding.tvMerchantRefundTips.visible()
            } else {
                holder.binding.tvMerchantRefundTips.invisible()
            }
            // Unlike the goods price, the order amount is shown as given, with its decimal part.
            holder.binding.tvOrderPrice.text = richOneTextSize("\uffe5${item.order_amount}", R.dimen.sp_11)

            // All three action buttons are hidden first, so at most one shows. An operate value
            // other than "1", "2" or "3" leaves none visible.
            holder.binding.tvWaitPay.gone()
            holder.binding.tvStartService.gone()
            holder.binding.tvFinishService.gone()
            when (item.operate) {
                "1" -> {
                    holder.binding.tvWaitPay.visible()
                }

                "2" -> {
                    holder.binding.tvStartService.visible()
                }

                "3" -> {
                    holder.binding.tvFinishService.visible()
                }
            }
            //（1-显示, 2-隐藏）
            if ("1" == item.can_contact_supplier) {
                holder.binding.tvContactMerchant.visible()
            } else {
                holder.binding.tvContactMerchant.gone()
            }
            // The evaluate button shows only for can_comment "2".
            if ("2" == item.can_comment) {
                holder.binding.tvEvaluate.visible()
            } else {
                holder.binding.tvEvaluate.gone()
            }
            //订单类型，1-马上服务，2-非马上服务。
            if ("1" == item.order_category) {
                //can_add_clock是否可添加加钟【1是可添加，2不可】
                if ("1" == item.can_add_clock) {
                    holder.binding.tvAddClock.visible()
                } else {
                    holder.binding.tvAddClock.gone()
                }
                // For immediate-service orders, the top bar and the technician block are always
                // shown.
                holder.binding.clTopView.visible()
                holder.binding.llMassagistInfoView.visible()
            } else {
                holder.binding.tvAddClock.gone()
                // Invisible keeps the technician block's space in the layout, but the block cannot
                // be seen.
                holder.binding.llMassagistInfoView.invisible()
                // The top bar stays visible when there is a status text or the order can be
                // deleted, since the delete icon is decided below whatever the order type.
                if (item.status_text.isNotEmpty() || "1" == item.can_del) {
                    holder.binding.clTopView.visible()
                } else {
                    holder.binding.clTopView.gone()
                }
            }
            //can_del 是否可删除[1是可删除，2不可]
            if ("1" == item.can_del) {
                // This check runs after the order-type branch, so it applies to both kinds of
                // order.
                holder.binding.ivDelete.visible()
            } else {
                holder.binding.ivDelete.gone()
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemOrderBinding =
            ItemOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)
}
