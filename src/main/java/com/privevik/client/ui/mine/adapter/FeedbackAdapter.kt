/*
 * Shows feedback categories as tag-like rows whose look follows each item's selected flag: when it
 * is set, the text is purple on the selected shape; otherwise it is black_555555 on the normal
 * shape.
 */
package com.privevik.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemFeedbackBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.ui.mine.entity.FeedbackItemData

/**
 * 服务反馈适配器
 */
class FeedbackAdapter :
    BaseQuickAdapter<FeedbackItemData, FeedbackAdapter.ViewHolder>() {

    /**
     * Inflates the row unattached so RecyclerView can add it to parent itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemFeedbackBinding = ItemFeedbackBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Text color and background are both set on every bind from the same flag, so a reused row
     * never mixes one item's text color with another item's background.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: FeedbackItemData?) {
        item?.run {
            holder.binding.tvFeedbackType.text = this.name
            // 设置文字颜色
            holder.binding.tvFeedbackType.setTextColor(
                if (this.selected)
                    R.color.purple_C450E2.colorResToColorId()
                else
                    R.color.black_555555.colorResToColorId()
            )

            // 设置shape
            holder.binding.tvFeedbackType.setBackgroundResource(
                if (this.selected)
                    R.drawable.shape_complaint_feedback_selected
                else
                    R.drawable.shape_complaint_feedback_normal
            )
        }
    }
}
