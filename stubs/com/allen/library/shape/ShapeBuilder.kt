/*
 * Stand-in for the shape builder of SuperTextView (com.allen.library, not served by the registry):
 * builds a left-to-right two-colour gradient and sets it as a view's background.
 */
package com.allen.library.shape

import android.graphics.drawable.GradientDrawable
import android.view.View

class ShapeBuilder {
    private var startColor = 0
    private var endColor = 0

    fun setShapeGradientStartColor(color: Int): ShapeBuilder {
        startColor = color
        return this
    }

    fun setShapeGradientEndColor(color: Int): ShapeBuilder {
        endColor = color
        return this
    }

    /**
     * A GradientDrawable background keeps its corners and stroke; any other background is
     * replaced.
     */
    fun into(view: View) {
        val drawable = (view.background as? GradientDrawable)?.mutate() as? GradientDrawable ?: GradientDrawable()
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        drawable.colors = intArrayOf(startColor, endColor)
        view.background = drawable
    }
}
