/*
 * View helpers: visibility setters and capture of a view into a Bitmap. From API 26 the pixels are
 * copied asynchronously from the window with PixelCopy, and the result arrives on the main thread.
 * Older versions copy the drawing cache synchronously, so the callback runs before createBitmap
 * returns.
 */
package com.pelbevel.aiassistant.extension

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi

fun View.setVisibility() {
    this.visibility = View.VISIBLE
}

fun View.setInVisibility() {
    this.visibility = View.INVISIBLE
}

fun View.setGone() {
    this.visibility = View.GONE
}


/**
 * View转为Bitmap
 * @param window 采用PixelCopy.request来截图，需要传Window
 * @param callBack 结果回调
 */
fun View.createBitmap(window: Window, callBack: (Bitmap?, Boolean) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Uses the view's current size, so it must already be laid out; a zero width or height
        // makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(
            this.width,
            this.height,
            Bitmap.Config.ARGB_8888,
            true
        )
        convertLayoutToBitmap(window, this, bitmap) { copyResult: Int ->
            if (copyResult == PixelCopy.SUCCESS) {
                callBack(bitmap, true)
            } else {
                callBack(null, false)
            }
        }
    } else {
        this.isDrawingCacheEnabled = true
        this.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        val drawingCache = this.drawingCache
        var bitmap: Bitmap? = null
        // drawingCache is null when the view has no size; the callback then reports failure.
        if (drawingCache != null && !drawingCache.isRecycled) {
            // Copies the cache, because destroyDrawingCache below releases the original.
            bitmap = Bitmap.createBitmap(drawingCache)
        }
        this.destroyDrawingCache()
        this.isDrawingCacheEnabled = false
        callBack(bitmap, bitmap != null)
    }
}

@RequiresApi(Build.VERSION_CODES.O)
private fun convertLayoutToBitmap(
    window: Window,
    view: View,
    dest: Bitmap,
    listener: PixelCopy.OnPixelCopyFinishedListener,
) {
    val locations = IntArray(2)
    // Window coordinates place the rect over the view, e.g. a 100x50 view at (20, 40) copies (20,
    // 40)-(120, 90).
    view.getLocationInWindow(locations)
    // The main-looper handler makes the listener, and so the callback, run on the main thread.
    PixelCopy.request(
        window, Rect(
            locations[0], locations[1],
            locations[0] + view.width, locations[1] + view.height
        ),
        dest, listener, Handler(Looper.getMainLooper())
    )
}
