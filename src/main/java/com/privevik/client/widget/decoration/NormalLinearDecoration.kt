package com.privevik.client.widget.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privevik.client.R

/**
 * Gaps of the dimen resource space between the items of a linear list (below each item in a
 * vertical list, right of it in a horizontal one), painted in the colour resource color and
 * inset at both ends by the dimen resource margin (0: none). includeEdge adds the same gap before
 * the first item; isShowLast keeps the gap after the last one.
 */
class NormalLinearDecoration(
    private val space: Int = R.dimen.dp_1,
    private val color: Int = R.color.line_color,
    private val margin: Int = 0,
    private val isShowLast: Boolean = true,
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()
    private val gap = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val size = parent.resources.getDimensionPixelSize(space)
        val last = position == state.itemCount - 1
        val before = if (position == 0 && includeEdge) size else 0
        val after = if (!last || isShowLast) size else 0
        if (isVertical(parent)) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = ContextCompat.getColor(parent.context, color)
        if (paint.color == Color.TRANSPARENT) return
        val inset = if (margin == 0) 0 else parent.resources.getDimensionPixelSize(margin)
        val vertical = isVertical(parent)
        val offsets = Rect()
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            getItemOffsets(offsets, child, parent, state)
            if (vertical) {
                val left = parent.paddingLeft + inset
                val right = parent.width - parent.paddingRight - inset
                gap.set(left, child.top - lp.topMargin - offsets.top, right, child.top - lp.topMargin)
                c.drawRect(gap, paint)
                gap.set(left, child.bottom + lp.bottomMargin, right, child.bottom + lp.bottomMargin + offsets.bottom)
                c.drawRect(gap, paint)
            } else {
                val top = parent.paddingTop + inset
                val bottom = parent.height - parent.paddingBottom - inset
                gap.set(child.left - lp.leftMargin - offsets.left, top, child.left - lp.leftMargin, bottom)
                c.drawRect(gap, paint)
                gap.set(child.right + lp.rightMargin, top, child.right + lp.rightMargin + offsets.right, bottom)
                c.drawRect(gap, paint)
            }
        }
    }

    private fun isVertical(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
}
