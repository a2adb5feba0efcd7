package com.pelbevel.aiassistant.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Voice level bars. Each body is a bar height in percent of the view height. While running, the
 * heights move one bar along every duration ms, so the wave travels across the view.
 */
class VoiceWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bodies = ArrayList<Int>()
    private var lineWidth = 10f
    private var lineSpace = 10f
    private var duration = 300L

    /** How many bars the wave has moved, and how far it is towards the next step (0..1). */
    private var offset = 0
    private var fraction = 0f
    private var animator: ValueAnimator? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val rect = RectF()

    fun setLineWidth(width: Float) {
        lineWidth = width
        invalidate()
    }

    fun setLineSpace(space: Float) {
        lineSpace = space
        invalidate()
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun addBody(percent: Int) {
        bodies.add(percent)
        invalidate()
    }

    fun start() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@VoiceWaveView.duration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    offset++
                }
            })
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        offset = 0
        fraction = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val n = bodies.size
        if (n == 0) return
        val total = n * lineWidth + (n - 1) * lineSpace
        var left = (width - total) / 2f
        val centerY = height / 2f
        for (i in 0 until n) {
            val from = bodies[(i + offset) % n]
            val to = bodies[(i + offset + 1) % n]
            val percent = from + (to - from) * fraction
            val half = height * percent / 100f / 2f
            rect.set(left, centerY - half, left + lineWidth, centerY + half)
            canvas.drawRoundRect(rect, lineWidth / 2f, lineWidth / 2f, paint)
            left += lineWidth + lineSpace
        }
    }
}
