package com.zalmevex.xlabs.retailer.sl.kpi.sections.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

/**
 * A performance doughnut: the ring shows value against target, the value is written in the
 * middle and the KPI name under the ring.
 */
class KpiPerformanceDoughnutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KpiDoughnutView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = 14f * density
        isFakeBoldText = true
    }
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 11f * density
    }

    var title = ""
        private set
    var valueText = ""
        private set

    fun setValues(title: String, valueText: String, progress: Float) {
        this.title = title
        this.valueText = valueText
        this.progress = progress
        invalidate()
    }

    override fun belowRing(): Int = (titlePaint.textSize * 1.6f).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The ring is square; the name takes one text line under it.
        setMeasuredDimension(width, width + belowRing())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(valueText, ring.centerX(), ring.centerY() - (valuePaint.descent() + valuePaint.ascent()) / 2f, valuePaint)
        canvas.drawText(title, width / 2f, height - paddingBottom - titlePaint.descent(), titlePaint)
    }
}
