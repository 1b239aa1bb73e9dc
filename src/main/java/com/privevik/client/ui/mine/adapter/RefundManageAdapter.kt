/*
 * Binds each RefundManageData.ListData refund record to an ItemRefundManageBinding row. The row
 * shows the order number, the status text and the refund amount, with its currency sign and
 * decimals drawn smaller. When goodsInfo is present it also shows the goods image, name and price.
 * The refund amount row is hidden for blank or zero amounts. onCreateViewHolder only wraps a fresh
 * inflation, and all data work happens in onBindViewHolder.
 */
package com.privevik.client.ui.mine.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemRefundManageBinding
import com.privevik.client.extension.gone
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.richOneTextSize
import com.privevik.client.extension.spToTextSizeInt
import com.privevik.client.extension.visible
import com.privevik.client.ui.mine.entity.RefundManageData

class RefundManageAdapter : BaseQuickAdapter<RefundManageData.ListData, RefundManageAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemRefundManageBinding = ItemRefundManageBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: RefundManageData.ListData?) {
        item?.run {
            holder.binding.tvOrderNumber.text = order_sn
            holder.binding.tvRefundStatus.text = status_back_text
            val refundMoney = "￥$refund_money"
            holder.binding.tvRefundMoney.text = SpannableStringBuilder(refundMoney).apply {
                // Passing true as the second AbsoluteSizeSpan argument makes the size count as
                // dip; the range 0 to 1 covers only the currency sign.
                setSpan(AbsoluteSizeSpan(spToTextSizeInt(R.dimen.sp_11), true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Amounts without a decimal point get no span on the fraction part
                val dotIndex = indexOf(".")
                if (dotIndex >= 0) {
                    // For "12.50" the text is "￥12.50", so dotIndex is 3 and the span runs from 3
                    // to 6, shrinking ".50" while "12" keeps the view's size.
                    setSpan(AbsoluteSizeSpan(spToTextSizeInt(R.dimen.sp_11), true), dotIndex, refundMoney.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            // Only blank values and these three zero spellings hide the row; the amount text above
            // is set either way.
            if (!refund_money.isNullOrBlank() && refund_money != "0" && refund_money != "0.0" && refund_money != "0.00") {
                holder.binding.llRefundMoneyView.visible()
            } else {
                holder.binding.llRefundMoneyView.gone()
            }
            // The goods views are written only when goodsInfo is present.
            goodsInfo?.run {
                holder.binding.rivServiceImage.loadImage(thumb_url)
                holder.binding.tvServiceName.text = goods_name
                holder.binding.tvServicePrice.text = ("￥$goods_price").richOneTextSize(R.dimen.sp_10)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }
}
