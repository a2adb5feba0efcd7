package com.pelbevel.aiassistant.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.pelbevel.aiassistant.databinding.ItemNormalBottomBinding
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

/**
 * Bottom tab item: icon over title. A checked item shows its checked icon and text colour.
 */
class NormalBottomItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseTabItem(context, attrs) {

    private val binding = ItemNormalBottomBinding.inflate(LayoutInflater.from(context), this, true)

    /** The item's root; taps on the item land here. */
    val bottomRoot: View
        get() = binding.layoutBottomRoot

    @DrawableRes
    private var defaultDrawable = 0

    @DrawableRes
    private var checkedDrawable = 0

    @ColorInt
    private var defaultTextColor = Color.GRAY

    @ColorInt
    private var checkedTextColor = Color.BLACK

    private var checked = false

    fun initialize(@DrawableRes drawableRes: Int, @DrawableRes checkedDrawableRes: Int, title: String) {
        defaultDrawable = drawableRes
        checkedDrawable = checkedDrawableRes
        binding.title.text = title
        update()
    }

    fun setTextDefaultColor(@ColorInt color: Int) {
        defaultTextColor = color
        update()
    }

    fun setTextCheckedColor(@ColorInt color: Int) {
        checkedTextColor = color
        update()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        update()
    }

    private fun update() {
        val drawable = if (checked) checkedDrawable else defaultDrawable
        if (drawable != 0) {
            binding.icon.setImageResource(drawable)
        }
        binding.title.setTextColor(if (checked) checkedTextColor else defaultTextColor)
    }
}
