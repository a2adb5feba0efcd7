/*
 * Builds login, image-share, link-share and payment requests and sends them through one IWXAPI,
 * which is created and registered with WE_XIN_APP_ID in init. None of the methods return the
 * outcome of sendReq, so callers receive no result from them. Both image-share paths scale the
 * bitmap to a THUMB_SIZE square for the thumbnail. Only shareLink compresses that thumbnail down
 * toward a size limit.
 */
package com.pelbevel.aiassistant.util

import android.content.Context
import android.graphics.Bitmap
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

class WXWrapper(val context: Context) {
    private val wxAPI: IWXAPI

    init {
        // The application context is used, so the API does not hold on to a short-lived context
        // such as an activity; the true argument asks the SDK to check the app signature.
        wxAPI = WXAPIFactory.createWXAPI(context.applicationContext, WE_XIN_APP_ID, true)
        wxAPI.registerApp(WE_XIN_APP_ID)
    }

    fun isWXAppInstalled(): Boolean {
        return wxAPI.isWXAppInstalled
    }

    fun login(type: String?) {
        if (wxAPI.isWXAppInstalled) {
            val req: SendAuth.Req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // The SDK sends the state back with its auth response, so type can be read again
            // there.
            req.state = type
            wxAPI.sendReq(req)
            // Set only after a request is sent; this class never sets it back to false.
            isJumToDoWechatLogin=true
        } else {
            ToastUtils.show("您尚未安装微信")
        }
    }

    /**
     * 分享图片
     * @param bitmap
     * @param friendsCircle
     */
    fun shareImg(bitmap: Bitmap?, friendsCircle: Boolean) {
        // A missing or recycled bitmap is ignored without any message.
        if (bitmap == null || bitmap.isRecycled) return
        val wxImageObject = WXImageObject(bitmap)
        val mediaMessage = WXMediaMessage()
        mediaMessage.mediaObject = wxImageObject
        //设置缩略图
        val thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
        mediaMessage.thumbData = bmpToByteArray(thumbBitmap)
        val request = SendMessageToWX.Req()
        // The transaction is the prefix followed by the current time in milliseconds.
        request.transaction = buildTransaction("imgshareappdata")
        request.message = mediaMessage
        // friendsCircle true sends to the timeline scene; false sends to a chat session.
        request.scene =
            if (friendsCircle) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        wxAPI.sendReq(request)
    }

    fun shareWXSceneSessionLink(url: String, title: String, description: String, bitmap: Bitmap) {
        shareLink(url, title, description, bitmap, SendMessageToWX.Req.WXSceneSession)
    }

    fun shareWXSceneTimelineLink(url: String, title: String, description: String, bitmap: Bitmap) {
        shareLink(url, title, description, bitmap, SendMessageToWX.Req.WXSceneTimeline)
    }

    private fun shareLink(url: String, title: String, desc: String, bitmap: Bitmap, scene: Int) {
        val wxWebPageObject = WXWebpageObject()
        wxWebPageObject.webpageUrl = url
        val wxMediaMessage = WXMediaMessage(wxWebPageObject)
        wxMediaMessage.title = title
        wxMediaMessage.description = desc
        val bmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
        // The 150 px thumbnail is compressed toward a 32 KB limit by createBitmapThumbnail.
        wxMediaMessage.thumbData = createBitmapThumbnail(bmp, 32)

        val request = SendMessageToWX.Req()
        // Unlike shareImg, the transaction here is only the millisecond timestamp, with no prefix.
        request.transaction = System.currentTimeMillis().toString()
        request.message = wxMediaMessage
        request.scene = scene
        wxAPI.sendReq(request)
    }

    private fun bmpToByteArray(bm: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }

    /**
     * Starts with a PNG; while size / 1024 exceeds maxKb it tries JPEG at quality 100, 80, 60 and
     * then 40, and stops when options reaches 20. Because of integer division, with maxKb 32 a
     * result of up to 33791 bytes is accepted, and after quality 40 the result can still be
     * larger.
     */
    private fun createBitmapThumbnail(bitmap: Bitmap, maxKb: Int): ByteArray {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        var options = 100
        while ((baos.toByteArray().size / 1024) > maxKb) {
            if (options == 20) break
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 20
        }
        return baos.toByteArray()
    }

    fun pay(req: PayReq) {
        // A request without an appId is dropped without any message.
        if (req.appId != null) {
            wxAPI.sendReq(req)
        }
    }

    private fun buildTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }

    companion object {
        const val WE_XIN_APP_ID: String =  "YOUR_WECHAT_APP_ID"

        private const val THUMB_SIZE = 150

        /**
         * A single mutable flag shared by every WXWrapper instance and any code that reads it.
         */
        var isJumToDoWechatLogin:Boolean=false
    }
}
