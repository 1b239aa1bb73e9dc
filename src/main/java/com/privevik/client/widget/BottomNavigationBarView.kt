/*
 * Shows a three-item bottom bar with one selected position (0, 1 or 2) and reports changes to one
 * position callback. A tap reaches onClick, which resets all icons to normal, stores the new
 * position, sets that item's selected icon and then calls the callback; switchoverTo does the same
 * icon update without calling it. The second item's switch goes through LoginUtil with the
 * activity passed to setActivity.
 */
package com.privevik.client.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.privevik.client.R
import com.privevik.client.databinding.ViewBottomNavigationBarBinding
import com.privevik.client.extension.setOnClickListener
import com.privevik.client.utils.LoginUtil

class BottomNavigationBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr),
    View.OnClickListener {

    /**
     * Inflating with attachToRoot true adds the bar's layout as this view's child; being lazy,
     * that happens on first access, which is in the init block.
     */
    private val binding by lazy {
        ViewBottomNavigationBarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private var activity: Activity? = null
    private var currentPosition = 0
    private var listener: ((position: Int) -> Unit)? = null

    init {
        setOnClickListener(
            binding.llBottomNavigationBar1,
            binding.llBottomNavigationBar2,
            binding.llBottomNavigationBar3,
            listener = this
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_bottom_navigation_bar_1 -> if (currentPosition != 0) {
                setUnSelect()
                currentPosition = 0
                setSelect(currentPosition)
                listener?.invoke(currentPosition)
            }
            R.id.ll_bottom_navigation_bar_2 -> if (currentPosition != 1) {
                // The switch to position 1 runs inside the block handed to
                // LoginUtil.isLoginStatus, so it takes effect only if and when that call runs the
                // block.
                LoginUtil.isLoginStatus(activity) {
                    setUnSelect()
                    currentPosition = 1
                    setSelect(currentPosition)
                    listener?.invoke(currentPosition)
                }
            }
            R.id.ll_bottom_navigation_bar_3 -> if (currentPosition != 2) {
                setUnSelect()
                currentPosition = 2
                setSelect(currentPosition)
                listener?.invoke(currentPosition)
            }
        }
    }

    private fun setUnSelect() {
        binding.ivIcon1.setImageResource(R.drawable.ic_bnb_appointment_normal)
        binding.ivIcon2.setImageResource(R.drawable.ic_bnb_order_normal)
        binding.ivIcon3.setImageResource(R.drawable.ic_bnb_mine_normal)
    }

    private fun setSelect(position: Int) {
        when (position) {
            0 -> binding.ivIcon1.setImageResource(R.drawable.ic_bnb_appointment_selected)
            1 -> binding.ivIcon2.setImageResource(R.drawable.ic_bnb_order_selected)
            2 -> binding.ivIcon3.setImageResource(R.drawable.ic_bnb_mine_selected)
        }
    }

    /**
     * Updates icons and position without calling the listener; a position outside 0..2, e.g. 5,
     * leaves every icon normal, and a later tap on any item then counts as a change.
     */
    fun switchoverTo(position: Int) {
        this.currentPosition = position
        setUnSelect()
        setSelect(currentPosition)
    }

    fun setOnBottomNavigationClickListener(listener: (position: Int) -> Unit) {
        this.listener = listener
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }
}
