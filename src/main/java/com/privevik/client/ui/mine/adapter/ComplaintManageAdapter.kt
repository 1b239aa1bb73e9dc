/*
 * Lists complaints, one row per entry with order number, status text, merchant, masseur and time.
 * The status code decides both whether the revoke button appears and what color the status text
 * takes, and order_category decides whether the masseur row is shown. Text fields are copied as
 * given, with no formatting.
 */
package com.privevik.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemComplaintManageBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.gone
import com.privevik.client.extension.setViewVisibility
import com.privevik.client.extension.visible
import com.privevik.client.ui.mine.entity.ComplaintManageData

/**
 * 投诉管理适配器
 */
class ComplaintManageAdapter : BaseQuickAdapter<ComplaintManageData.ListData, ComplaintManageAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemComplaintManageBinding = ItemComplaintManageBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The status and category checks put the literal on the left, so a null status or
     * order_category simply counts as not "1" instead of throwing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ComplaintManageData.ListData?) {
        item?.run {
            holder.binding.tvOrderNumber.text = this.order_sn
            holder.binding.tvComplaintStatus.text = this.status_text
            holder.binding.tvMerchantName.text = this.supplier_name
            holder.binding.tvMassagistName.text = this.massage_name
            holder.binding.tvComplaintTime.text = this.add_time_text
            if ("1" == this.status) {
                // 可撤销状态，显示撤销按钮
                holder.binding.tvRevocationComplaint.visible()
                // The color is reset in both branches, so a recycled row never keeps the purple of
                // a revocable complaint.
                holder.binding.tvComplaintStatus.setTextColor(R.color.purple_C450E2.colorResToColorId())
            } else {
                // 不可撤销，隐藏撤销按钮
                holder.binding.tvRevocationComplaint.gone()
                holder.binding.tvComplaintStatus.setTextColor(R.color.gray.colorResToColorId())
            }

            // 按订单类型控制按摩师名称视图的显示与隐藏
            holder.binding.llMassagistNameView.setViewVisibility("1" == this.order_category)
        }
    }

}
