package com.privevik.client.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.privevik.client.R

/**
 * An ImageView clipped to a circle (riv_type circle) or to a rectangle with rounded corners
 * (riv_type round, the default, with riv_radius), filled with riv_background_color behind the
 * image and outlined with riv_border_width in riv_border_color.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val type: Int
    private val radius: Float
    private val borderWidth: Float
    private val borderColor: Int
    private val fillColor: Int
    private val clipPath = Path()
    private val rect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0)
        try {
            type = typedArray.getInt(R.styleable.RoundImageView_riv_type, TYPE_ROUND)
            radius = typedArray.getDimension(R.styleable.RoundImageView_riv_radius, 0f)
            borderWidth = typedArray.getDimension(R.styleable.RoundImageView_riv_border_width, 0f)
            borderColor =
                typedArray.getColor(R.styleable.RoundImageView_riv_border_color, Color.TRANSPARENT)
            fillColor =
                typedArray.getColor(R.styleable.RoundImageView_riv_background_color, Color.TRANSPARENT)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        addShape(clipPath, rect)

        canvas.save()
        canvas.clipPath(clipPath)
        if (fillColor != Color.TRANSPARENT) canvas.drawColor(fillColor)
        super.onDraw(canvas)
        canvas.restore()

        if (borderWidth > 0f && borderColor != Color.TRANSPARENT) {
            // The stroke is centred on its path, so the path is inset by half the width to keep
            // the whole border inside the view.
            rect.inset(borderWidth / 2, borderWidth / 2)
            borderPaint.strokeWidth = borderWidth
            borderPaint.color = borderColor
            clipPath.reset()
            addShape(clipPath, rect)
            canvas.drawPath(clipPath, borderPaint)
        }
    }

    private fun addShape(path: Path, bounds: RectF) {
        if (type == TYPE_CIRCLE) {
            path.addCircle(
                bounds.centerX(), bounds.centerY(),
                minOf(bounds.width(), bounds.height()) / 2, Path.Direction.CW
            )
        } else {
            path.addRoundRect(bounds, radius, radius, Path.Direction.CW)
        }
    }

    private companion object {
        /** The values of the riv_type enum (attrs.xml): circle 0, round 1. */
        const val TYPE_CIRCLE = 0
        const val TYPE_ROUND = 1
    }
}
