/*
 * The init block reads all attributes once into fixed fields. When a shadow is wanted, it attaches
 * a shadow layer to the card paint and pads the view so the blur has room. onDraw then fills a
 * rounded card over the area inside that padding, so the shadow falls into the padding and the
 * children are drawn on top of the card. Nothing is recalculated after construction, so changing
 * the attributes needs a new view.
 */
package com.privevik.client.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.privevik.client.R
import kotlin.math.abs
import kotlin.math.max

/**
 * A FrameLayout that draws a white card with rounded corners (sl_corner_radius, each corner
 * overridable) and a shadow (sl_shadow_color, sl_shadow_radius, sl_shadow_offset_x/y) behind its
 * children. The shadow shows on the sides whose sl_shadow_*_show is true, and not at all when
 * sl_show_shadow is false. The children are padded inside the shadow; with sl_shadow_symmetry the
 * padding is the same on opposite sides whatever the offset.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val showShadow: Boolean
    private val shadowColor: Int
    private val shadowRadius: Float
    private val offsetX: Float
    private val offsetY: Float
    /**
     * These are eight values, an x and a y radius for each corner, in the order left-top,
     * right-top, right-bottom, left-bottom that Path.addRoundRect expects.
     */
    private val radii: FloatArray
    private val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val cardPath = Path()
    private val cardRect = RectF()

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout, defStyleAttr, 0)
        // These flags are declared outside try so they can be assigned inside it. They are used
        // only after the TypedArray is recycled, to work out the padding.
        val leftShow: Boolean
        val topShow: Boolean
        val rightShow: Boolean
        val bottomShow: Boolean
        val symmetry: Boolean
        try {
            showShadow = typedArray.getBoolean(R.styleable.ShadowLayout_sl_show_shadow, true)
            shadowColor = typedArray.getColor(
                R.styleable.ShadowLayout_sl_shadow_color,
                ContextCompat.getColor(context, R.color.default_shadow_color)
            )
            shadowRadius = typedArray.getDimension(R.styleable.ShadowLayout_sl_shadow_radius, 0f)
            offsetX = typedArray.getDimension(R.styleable.ShadowLayout_sl_shadow_offset_x, 0f)
            offsetY = typedArray.getDimension(R.styleable.ShadowLayout_sl_shadow_offset_y, 0f)
            symmetry = typedArray.getBoolean(R.styleable.ShadowLayout_sl_shadow_symmetry, true)
            leftShow = typedArray.getBoolean(R.styleable.ShadowLayout_sl_shadow_left_show, true)
            topShow = typedArray.getBoolean(R.styleable.ShadowLayout_sl_shadow_top_show, true)
            rightShow = typedArray.getBoolean(R.styleable.ShadowLayout_sl_shadow_right_show, true)
            bottomShow = typedArray.getBoolean(R.styleable.ShadowLayout_sl_shadow_bottom_show, true)
            val corner = typedArray.getDimension(R.styleable.ShadowLayout_sl_corner_radius, 0f)
            // A corner without its own value takes sl_corner_radius.
            val leftTop =
                typedArray.getDimension(R.styleable.ShadowLayout_sl_corner_radius_left_top, corner)
            val rightTop =
                typedArray.getDimension(R.styleable.ShadowLayout_sl_corner_radius_right_top, corner)
            val rightBottom = typedArray.getDimension(
                R.styleable.ShadowLayout_sl_corner_radius_right_bottom, corner
            )
            val leftBottom = typedArray.getDimension(
                R.styleable.ShadowLayout_sl_corner_radius_left_bottom, corner
            )
            radii = floatArrayOf(
                leftTop, leftTop, rightTop, rightTop,
                rightBottom, rightBottom, leftBottom, leftBottom
            )
        } finally {
            typedArray.recycle()
        }

        // FrameLayout skips onDraw by default, so without this call the card and its shadow would
        // never be painted.
        setWillNotDraw(false)
        // With the shadow off or a zero radius, no layer is set and the padding from XML is kept,
        // so the card fills that inner area with no shadow.
        if (showShadow && shadowRadius > 0f) {
            // Paint shadow layers are drawn only in software.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            cardPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor)
            // Example with radius 10, offsetX 4 and offsetY 6. With symmetry, every shown side
            // gets 10 + 6 = 16. Without it, left is 10 − 4 = 6, right 14, top 4 and bottom 16. A
            // side whose offset points away past the radius clamps to 0, and toInt truncates the
            // fraction.
            fun space(show: Boolean, towards: Float): Int = if (!show) 0 else if (symmetry) {
                (shadowRadius + max(abs(offsetX), abs(offsetY))).toInt()
            } else {
                max(0f, shadowRadius + towards).toInt()
            }
            // This replaces any padding set in XML on all four sides, including hidden sides,
            // which get 0.
            setPadding(
                space(leftShow, -offsetX), space(topShow, -offsetY),
                space(rightShow, offsetX), space(bottomShow, offsetY)
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The card is drawn in the padded area, and the shadow layer blurs outward into the
        // padding.
        cardRect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        cardPath.reset()
        cardPath.addRoundRect(cardRect, radii, Path.Direction.CW)
        canvas.drawPath(cardPath, cardPaint)
        // View.draw paints the background first, then onDraw, then the children, so the card sits
        // above any background and below the children.
        super.onDraw(canvas)
    }
}
