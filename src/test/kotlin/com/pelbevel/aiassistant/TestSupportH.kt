package com.pelbevel.aiassistant

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbevel.aiassistant.bean.HelperBean
import com.pelbevel.aiassistant.net.api
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The signed-in user's custom roles as the backend holds them, newest first. */
fun customRoles(): List<HelperBean> = runBlocking {
    // Only the first page of up to 100 roles.
    api.getAssistantRoleList(mapOf("page" to 1, "perPage" to 100)).data.list
}

/** The activity the app asked to start last, taken off the list. */
fun takeStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The items of a BRVAH list, whether the RecyclerView holds the adapter or a helper's wrapper. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> listItems(rv: RecyclerView): List<T> {
    // With a ConcatAdapter, the list's own adapter is taken to be the first one.
    val adapter = rv.adapter.let { if (it is ConcatAdapter) it.adapters.first() else it }
    return (adapter as BaseQuickAdapter<T, *>).items
}

/** Presses and releases Enter in a field, as the keyboard does. */
fun pressEnter(view: View) {
    // Both events are sent, so handlers that act on key down and handlers that act on key up both
    // fire.
    view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
}

/** Types text one character at a time at the cursor, as a keyboard does. */
fun type(field: EditText, text: String) {
    field.requestFocus()
    // The cursor goes to the end, so the text is appended.
    field.setSelection(field.length())
    var i = 0
    while (i < text.length) {
        // Steps by code point, so an emoji's surrogate pair is inserted in one piece and input
        // filters see it whole. "a😀" takes two inserts.
        val n = Character.charCount(text.codePointAt(i))
        field.text.insert(field.selectionStart, text.substring(i, i + n))
        i += n
    }
}
