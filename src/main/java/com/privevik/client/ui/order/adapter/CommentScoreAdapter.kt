/*
 * Shows the rating phrases as selectable chips. A chip's text comes from the item title, and its
 * text colour and background change with the item's selected flag. The ViewHolder inflates the
 * chip layout itself, and the adapter holds no selection state of its own, so whoever owns the
 * list must update the items' selected flags and rebind the rows to change the highlight.
 */
package com.privevik.client.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemCommentScoreBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.ui.order.entity.CommentScoreItemData

class CommentScoreAdapter : BaseQuickAdapter<CommentScoreItemData, CommentScoreAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The colour and background are set on every bind, so a recycled chip never keeps the previous
     * item's highlight.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CommentScoreItemData?) {
        if (null != item) {
            holder.binding.tvCommentContent.text = item.title
            // A selected chip gets white text on the common button shape, and an unselected chip
            // gets dark text on the grey arc shape.
            holder.binding.tvCommentContent.setTextColor(if (item.selected) colorResToColorId(R.color.white) else colorResToColorId(R.color.black_1D1D1D))
            holder.binding.tvCommentContent.setBackgroundResource(if (item.selected) R.drawable.shape_common_button else R.drawable.shape_arc_gray_f3f3f3)
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemCommentScoreBinding =
            ItemCommentScoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)
}
