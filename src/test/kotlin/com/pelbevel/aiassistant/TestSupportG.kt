package com.pelbevel.aiassistant

import android.app.Dialog
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.google.gson.Gson
import com.pelbevel.aiassistant.bean.LoginInfoModel
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.net.serverUrl
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.UUID

/** Signs a new user in through the backend as the app does; a member after a paid lifetime plan. */
fun signInNewUser(member: Boolean = false): LoginInfoModel = runBlocking {
    StubBackend.start()
    // A random code makes a new user on every call.
    var user = api.doBindWechat(mapOf("code" to "g-" + UUID.randomUUID())).data
    UserInfoManager.loginSuccess(user)
    if (member) {
        api.wechatPay(mapOf("vipConfigId" to 3))
        // Marking the user paid on the backend takes the place of a payment. The user is then read
        // and stored again, so the stored copy shows the membership.
        StubBackend.markPaid(user.id)
        user = api.getUserInfo(emptyMap()).data
        UserInfoManager.loginSuccess(user)
    }
    user
}

/** One writing of template 1 for the signed-in user, straight on the stream; returns the status. */
fun writeOnServer(text: String): Int {
    // writeItems maps field ids to values; field 11 gets the text.
    val body = Gson().toJson(mapOf("writeCategoryId" to 1, "writeItems" to mapOf("11" to text, "12" to "正式")))
    val request = Request.Builder().url(serverUrl("https://ai-api.example/ai/userWrite/store/stream"))
        .header("token", UserInfoManager.token)
        .post(body.toRequestBody("application/json".toMediaType())).build()
    // The whole stream is read before the status is returned; use closes the response.
    return OkHttpClient().newCall(request).execute().use { it.body?.string(); it.code }
}

/** The dialog shown last, if it is still showing. */
fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** Taps a view after the 500 ms the app's clickDelay ignores repeats for. */
fun View.tap() {
    // 600 ms is past the 500 ms default. Under Robolectric, elapsedRealtime follows this looper
    // clock.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    performClick()
}

/** The text on the clipboard. */
fun clipboardText(): String? = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
    .primaryClip?.getItemAt(0)?.text?.toString()

/** Scrolls to the row at an adapter position and taps it, or a view in it, once it is laid out. */
fun RecyclerView.tapRow(position: Int, childId: Int = View.NO_ID) {
    scrollToPosition(position)
    // The result is not checked; the !! below fails if the row never appears.
    runUntil { findViewHolderForAdapterPosition(position) != null }
    val row = findViewHolderForAdapterPosition(position)!!.itemView
    (if (childId == View.NO_ID) row else row.findViewById<View>(childId)).tap()
}
