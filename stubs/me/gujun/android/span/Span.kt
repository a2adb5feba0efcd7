/*
 * Stand-in for the span DSL of me.gujun.android.span (not served by the registry):
 * span { span("text") { textColor = …; onClick = { … } } }.build() gives styled text. A span's
 * style covers its own text and the text of the spans nested in it.
 */
package me.gujun.android.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

fun span(init: Span.() -> Unit): Span = Span("").apply(init)

class Span(private val text: CharSequence) {
    /** The text colour; null keeps the view's own colour. */
    var textColor: Int? = null

    /** Makes the text a clickable span; it fires when the view has a LinkMovementMethod. */
    var onClick: (() -> Unit)? = null

    private val children = ArrayList<Span>()

    fun span(text: CharSequence, init: Span.() -> Unit = {}): Span {
        val child = Span(text).apply(init)
        children.add(child)
        return child
    }

    fun build(): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        children.forEach { builder.append(it.build()) }
        val color = textColor
        if (color != null) {
            builder.setSpan(ForegroundColorSpan(color), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val click = onClick
        if (click != null) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click()

                // A link is drawn underlined; in the span's own colour when it has one.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    if (color != null) ds.color = color
                }
            }, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
