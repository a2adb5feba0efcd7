/*
 * Extension functions that take colors for a BooksType from AppTheme and apply them to shape
 * views, text views and the shared toolbar. The ShapeButton and ShapeTextView versions set both
 * the gradient background and the text color. The ShapeFrameLayout version sets only the
 * background, and the TextView versions set only the text. None of them keep state, so calling one
 * again just applies the colors again.
 */
package com.pelbevel.aiassistant.extension

import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.allen.library.shape.ShapeButton
import com.allen.library.shape.ShapeFrameLayout
import com.allen.library.shape.ShapeTextView
import com.pelbevel.aiassistant.config.BooksType
import com.pelbevel.aiassistant.databinding.CommonToolbarBinding

import theme.AppTheme

/**
 * 设置button控件的背景色跟文字颜色 不为null就重新设置主题色，为空就不用设置，保持之前的主题色不变
 */


fun ShapeButton.setButtonTheme(booksType: BooksType) {
    // into(this) applies the rebuilt gradient, and the text color below is set even when
    // shapeBuilder is null.
    shapeBuilder?.setShapeGradientStartColor(AppTheme.commonButtonBgStartColor(booksType))
        ?.setShapeGradientEndColor(AppTheme.commonButtonBgEndColor(booksType))
        ?.into(this)
    setTextColor(AppTheme.getTextColor(booksType))
}

fun ShapeTextView.setButtonTheme(booksType: BooksType) {
    shapeBuilder?.setShapeGradientStartColor(AppTheme.commonButtonBgStartColor(booksType))
        ?.setShapeGradientEndColor(AppTheme.commonButtonBgEndColor(booksType))
        ?.into(this)
    setTextColor(AppTheme.getTextColor(booksType))
}

fun ShapeFrameLayout.setButtonTheme(booksType: BooksType) {
    shapeBuilder?.setShapeGradientStartColor(AppTheme.commonButtonBgStartColor(booksType))
        ?.setShapeGradientEndColor(AppTheme.commonButtonBgEndColor(booksType))
        ?.into(this)
}

/**
 * 设置主题颜色的字体
 */
fun AppCompatTextView.setTextThemeColor(booksType: BooksType){
    // Uses getThemeColor, unlike setTextMatchingThemeColor, which uses getTextColor as the buttons
    // do.
    setTextColor(AppTheme.getThemeColor(booksType))
}

fun TextView.setTextThemeColor(booksType: BooksType){
    setTextColor(AppTheme.getThemeColor(booksType))
}

fun TextView.setTextMatchingThemeColor(booksType: BooksType){
    setTextColor(AppTheme.getTextColor(booksType))
}


fun CommonToolbarBinding.setTheme(booksType: BooksType) {
    // The back icon comes from AppTheme.commonBackIcon() and does not depend on booksType.
    ivBack.setImageResource(AppTheme.commonBackIcon())
    tvTitle.setTextMatchingThemeColor(booksType)
}
