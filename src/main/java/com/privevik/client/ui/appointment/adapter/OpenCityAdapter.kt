/*
 * Shows open cities as one flat list mixing two row kinds: letter index headers and city names.
 * The init block registers a create-and-bind listener for each kind with BaseMultiItemAdapter. It
 * then maps every position to a kind by reading the item's own itemType.
 */
package com.privevik.client.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.privevik.client.databinding.ItemOpenCityIndexBinding
import com.privevik.client.databinding.ItemOpenCityNameBinding
import com.privevik.client.ui.appointment.entity.OpenCityItemData

class OpenCityAdapter : BaseMultiItemAdapter<OpenCityItemData>() {

    class CityIndexViewHolder(parent: ViewGroup, val binding: ItemOpenCityIndexBinding = ItemOpenCityIndexBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    class CityNameViewHolder(parent: ViewGroup, val binding: ItemOpenCityNameBinding = ItemOpenCityNameBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val TYPE_CITY_INDEX = 1  //城市索引  A  首字母排列
        const val TYPE_CITY_NAME = 2   //城市名称
    }


    /**
     * Each registered listener inflates its own binding, so the two row kinds use separate layouts
     * and view holder classes.
     */
    init {
        addItemType(TYPE_CITY_INDEX, object : OnMultiItemAdapterListener<OpenCityItemData, CityIndexViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CityIndexViewHolder {
                return CityIndexViewHolder(parent)
            }

            override fun onBind(holder: CityIndexViewHolder, position: Int, item: OpenCityItemData?) {
                // A null item leaves the header's previous letter in place.
                item?.let { data ->
                    holder.binding.tvCityIndex.text = data.cityIndex
                }
            }

        })
        addItemType(TYPE_CITY_NAME, object : OnMultiItemAdapterListener<OpenCityItemData, CityNameViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CityNameViewHolder {
                return CityNameViewHolder(parent)
            }

            override fun onBind(holder: CityNameViewHolder, position: Int, item: OpenCityItemData?) {
                item?.let { data ->
                    holder.binding.tvCityName.text = data.cityName
                }
            }

        })
        // The kind comes from the data, not the position, so whoever builds the list must set
        // itemType to TYPE_CITY_INDEX or TYPE_CITY_NAME on each item. An index row followed by its
        // cities reads, for example, 1, 2, 2.
        onItemViewType { position, list ->
            list[position].itemType
        }
    }
}
