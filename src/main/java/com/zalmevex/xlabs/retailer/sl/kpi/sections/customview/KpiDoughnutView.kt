/*
 * Draws the ring in onDraw and works out its size on every draw. The size is the content area
 * minus the height a subclass keeps free through belowRing. Setting progress clamps the value and
 * asks for a redraw. ring is updated on each draw, so a subclass can place text relative to it.
 */
package com.zalmevex.xlabs.retailer.sl.kpi.sections.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A doughnut: a grey ring with the part given by progress (0..1) drawn over it, clockwise from
 * the top.
 */
open class KpiDoughnutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Ten dp converted to pixels, for example 20px at density 2.
     */
    private val ringWidth = 10f * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.LTGRAY
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.rgb(0xC8, 0x10, 0x2E)
    }
    protected val ring = RectF()

    var progress = 0f
        set(value) {
            // For example, 1.4 becomes 1 and -0.2 becomes 0.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    /** Height kept free under the ring. */
    protected open fun belowRing(): Int = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: a 300×340 view with no padding and belowRing 26 gives min(300, 314) = 300.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom - belowRing())
            .toFloat()
        // The stroke is centred on the path, so half of its width is subtracted from each side.
        // With size 300 and a 20px ring, half is 140 and the outer edge sits 150 from the centre.
        val half = (size - ringWidth) / 2f
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        // The ring is placed against the top of the content area, so any spare height ends up
        // below it.
        val cy = paddingTop + size / 2f
        ring.set(cx - half, cy - half, cx + half, cy + half)
        canvas.drawArc(ring, 0f, 360f, false, trackPaint)
        if (progress > 0f) {
            // -90 degrees starts the arc at the top. A progress of 0.25 sweeps 90 degrees, ending
            // at three o'clock. Nothing is drawn over the grey ring when progress is 0.
            canvas.drawArc(ring, -90f, 360f * progress, false, progressPaint)
        }
    }
}
