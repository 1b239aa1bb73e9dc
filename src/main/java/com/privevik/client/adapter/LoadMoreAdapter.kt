/*
 * Draws the footer row that a trailing load-state adapter puts below a paged list, showing a
 * loading view, an error view or an end view for the LoadState it is bound with. A holder is
 * inflated once with a retry click on the error view. Each bind first pads the three views from
 * the two constructor values, then sets the visibility of all three, so a recycled footer never
 * keeps an earlier state.
 */
package com.privevik.client.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privevik.client.R
import com.privevik.client.app.RecyclerViewDecorationType
import com.privevik.client.databinding.AdapterLoadMoreBinding
import com.privevik.client.extension.dimenResToInt
import com.privevik.client.extension.gone
import com.privevik.client.extension.visible

/**
 * decorationType is matched against the RecyclerViewDecorationType values; lastItemAddDecoration
 * switches the bottom padding between the type-based value and a fixed dp_16.
 */
class LoadMoreAdapter(
    private val decorationType: Int = RecyclerViewDecorationType.DECORATION_TYPE_THICK,
    private val lastItemAddDecoration: Boolean = true
) : TrailingLoadStateAdapter<LoadMoreAdapter.LoadMoreViewHolder>() {

    class LoadMoreViewHolder(val binding: AdapterLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadMoreViewHolder {
        val binding = AdapterLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = LoadMoreViewHolder(binding)
        /**
         * The listener is attached here rather than in onBindViewHolder, so it is set once per
         * holder, and a tap is handed to the base adapter's invokeFailRetry.
         */
        binding.loadMoreError.setOnClickListener {
            invokeFailRetry()
        }
        return holder
    }

    override fun onBindViewHolder(holder: LoadMoreViewHolder, loadState: LoadState) {
        val topLayoutPadding = when (decorationType) {
            RecyclerViewDecorationType.DECORATION_TYPE_DEFAULT -> dimenResToInt(R.dimen.dp_16)
            RecyclerViewDecorationType.DECORATION_TYPE_THICK -> dimenResToInt(R.dimen.dp_8)
            else -> 0
        }
        // Example: THICK with lastItemAddDecoration false gives dp_8 on top and dp_16 below, while
        // DEFAULT with it true gives dp_16 on both sides.
        val bottomLayoutPadding = if (lastItemAddDecoration) {
            when (decorationType) {
                RecyclerViewDecorationType.DECORATION_TYPE_DEFAULT -> dimenResToInt(R.dimen.dp_16)
                RecyclerViewDecorationType.DECORATION_TYPE_THICK -> dimenResToInt(R.dimen.dp_8)
                else -> 0
            }
        } else {
            dimenResToInt(R.dimen.dp_16)
        }
        // Padding is written only while both vertical paddings are still zero, so a recycled
        // holder keeps what its first bind gave it; when it does fire it also sets left and right
        // padding to zero.
        if (holder.binding.loadMoreLoading.paddingTop == 0 && holder.binding.loadMoreLoading.paddingBottom == 0) {
            holder.binding.loadMoreLoading.setPadding(0, topLayoutPadding, 0, bottomLayoutPadding)
        }
        if (holder.binding.loadMoreError.paddingTop == 0 && holder.binding.loadMoreError.paddingBottom == 0) {
            holder.binding.loadMoreError.setPadding(0, topLayoutPadding, 0, bottomLayoutPadding)
        }
        if (holder.binding.loadMoreEnd.paddingTop == 0 && holder.binding.loadMoreEnd.paddingBottom == 0) {
            holder.binding.loadMoreEnd.setPadding(0, topLayoutPadding, 0, bottomLayoutPadding)
        }
        // Each branch sets all three views, leaving at most one visible; NotLoading shows the end
        // view only when endOfPaginationReached is true, and is otherwise blank like None.
        when (loadState) {
            is LoadState.NotLoading -> {
                if (loadState.endOfPaginationReached) {
                    holder.binding.loadMoreLoading.gone()
                    holder.binding.loadMoreError.gone()
                    holder.binding.loadMoreEnd.visible()
                } else {
                    holder.binding.loadMoreLoading.gone()
                    holder.binding.loadMoreError.gone()
                    holder.binding.loadMoreEnd.gone()
                }
            }

            is LoadState.None -> {
                holder.binding.loadMoreLoading.gone()
                holder.binding.loadMoreError.gone()
                holder.binding.loadMoreEnd.gone()
            }

            is LoadState.Loading -> {
                holder.binding.loadMoreLoading.visible()
                holder.binding.loadMoreError.gone()
                holder.binding.loadMoreEnd.gone()
            }

            is LoadState.Error -> {
                holder.binding.loadMoreLoading.gone()
                holder.binding.loadMoreError.visible()
                holder.binding.loadMoreEnd.gone()
            }
        }
    }
}
