/*
 * Stand-in for the ShapeView library's drawable builder (com.hjq.shape, not served by the
 * registry): builds a two-colour gradient and sets it as the view's background.
 */
package com.hjq.shape.builder

import android.graphics.drawable.GradientDrawable
import android.view.View

class ShapeDrawableBuilder(private val view: View) {
    private var startColor = 0
    private var endColor = 0
    private var angle = 0

    fun setSolidGradientColors(startColor: Int, endColor: Int): ShapeDrawableBuilder {
        this.startColor = startColor
        this.endColor = endColor
        return this
    }

    /**
     * The angle in degrees, a multiple of 45, as in a shape drawable's gradient: 0 runs left to
     * right, 270 top to bottom.
     */
    fun setAngle(angle: Int): ShapeDrawableBuilder {
        this.angle = angle
        return this
    }

    /**
     * A GradientDrawable background keeps its corners and stroke; any other background is
     * replaced.
     */
    fun intoBackground() {
        val drawable = (view.background as? GradientDrawable)?.mutate() as? GradientDrawable ?: GradientDrawable()
        drawable.orientation = orientation(angle)
        drawable.colors = intArrayOf(startColor, endColor)
        view.background = drawable
    }

    private fun orientation(angle: Int): GradientDrawable.Orientation = when (((angle % 360) + 360) % 360 / 45) {
        1 -> GradientDrawable.Orientation.BL_TR
        2 -> GradientDrawable.Orientation.BOTTOM_TOP
        3 -> GradientDrawable.Orientation.BR_TL
        4 -> GradientDrawable.Orientation.RIGHT_LEFT
        5 -> GradientDrawable.Orientation.TR_BL
        6 -> GradientDrawable.Orientation.TOP_BOTTOM
        7 -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.LEFT_RIGHT
    }
}
