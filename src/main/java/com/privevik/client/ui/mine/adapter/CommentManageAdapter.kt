/*
 * Fills each row of a comment-management list with the product picture and name, masseur, order
 * number, comment time, content and a rating badge. Labels are built by putting a string-resource
 * prefix in front of the item field. The badge maps comment_rank to one of three sets of text,
 * color and background, and it hides itself when that conversion fails.
 */
package com.privevik.client.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.databinding.ItemCommentManageBinding
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.gone
import com.privevik.client.extension.loadImage
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.visible
import com.privevik.client.ui.mine.entity.CommentManageData
import com.privevik.client.utils.LogUtil

/**
 * 评价管理适配器
 */
class CommentManageAdapter : BaseQuickAdapter<CommentManageData.ListData, CommentManageAdapter.ViewHolder>() {

    /**
     * Inflates the row unattached; RecyclerView adds the root to the parent itself.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemCommentManageBinding = ItemCommentManageBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CommentManageData.ListData?) {
        // Null items are skipped entirely; goodsInfo is optional, so the product image and name
        // are filled in only when it is present.
        item?.run {
            // 加载商品图片和名称
            this.goodsInfo?.let { info ->
                holder.binding.rivServiceImage.loadImage(info.thumb_url)
                holder.binding.tvServiceName.text = info.goods_name
            }
            // Each label is the localized prefix joined with the raw field, for example the
            // massagist_colon text followed by massage_name; a null field would print as the text
            // "null".
            holder.binding.tvMassagistName.text = R.string.massagist_colon.stringResToString() + this.massage_name
            holder.binding.tvOrderNumber.text = R.string.order_sn_colon.stringResToString() + this.order_sn
            holder.binding.tvCommentTime.text = R.string.comment_time_colon.stringResToString() + this.add_time_text
            holder.binding.tvCommentContent.text = this.content

            // 设置评价分数
            try {
                // The badge is made visible before parsing, so a row hidden by an earlier failed
                // bind shows again when it is reused.
                holder.binding.tvCommentScore.visible()
                val rank = this.comment_rank.toInt()
                // Ranks 5 and 4 read as good, 3 as middling, and 2 and 1 as bad; any other
                // integer, such as 0 or 6, falls to the else branch and looks the same as a good
                // rating.
                when (rank) {
                    5, 4 -> {
                        holder.binding.tvCommentScore.text = R.string.good_evaluation.stringResToString()
                        holder.binding.tvCommentScore.setTextColor(R.color.white.colorResToColorId())
                        holder.binding.tvCommentScore.setBackgroundResource(R.drawable.shape_common_button)
                    }
                    3 -> {
                        holder.binding.tvCommentScore.text = R.string.mid_evaluation.stringResToString()
                        holder.binding.tvCommentScore.setTextColor(R.color.white.colorResToColorId())
                        holder.binding.tvCommentScore.setBackgroundResource(R.drawable.shape_common_button_disable)
                    }
                    2, 1 -> {
                        holder.binding.tvCommentScore.text = R.string.bad_evaluation.stringResToString()
                        holder.binding.tvCommentScore.setTextColor(R.color.black_575757.colorResToColorId())
                        holder.binding.tvCommentScore.setBackgroundResource(R.drawable.shape_arc_gray_e6e6e6)
                    }
                    else -> {
                        holder.binding.tvCommentScore.text = R.string.good_evaluation.stringResToString()
                        holder.binding.tvCommentScore.setTextColor(R.color.white.colorResToColorId())
                        holder.binding.tvCommentScore.setBackgroundResource(R.drawable.shape_common_button)
                    }
                }
            } catch (e: Exception) {
                // When the conversion throws, the error is logged and the badge is removed rather
                // than left with a previous row's rating.
                LogUtil.e("评分转换错误 = $e")
                holder.binding.tvCommentScore.gone()
            }
        }
    }
}
