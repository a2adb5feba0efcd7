/*
 * Drives ComposeDetailsActivity against StubBackend with a freshly signed-in user. The screen
 * loads a template's items into a ComposeDesAdapter and checks them when generate is tapped. It
 * then starts ComposeResultActivity with the filled ComposeDesData. Loading the template and
 * starting the result screen both finish later, so every check that depends on them waits through
 * runUntil.
 */
package com.pelbevel.aiassistant.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.ComposeDesData
import com.pelbevel.aiassistant.peekStarted
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.shownDialog
import com.pelbevel.aiassistant.signInNewUser
import com.pelbevel.aiassistant.tap
import com.pelbevel.aiassistant.tapRow
import com.pelbevel.aiassistant.ui.adapter.ComposeDesAdapter
import com.pelbevel.aiassistant.writeOnServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Filling a template's items and asking to generate. */
@RunWith(RobolectricTestRunner::class)
class ComposeDetailsActivityTest {

    @Before
    fun setUp() {
        StubBackend.start()
        signInNewUser()
    }

    /**
     * Starts the screen with the composeId and composeTitle extras. It waits for items only when
     * the id is 1, the template the tests expect the server to have. For any other id it returns
     * at once with the list still empty.
     */
    private fun details(composeId: Int = 1): ComposeDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeDetailsActivity::class.java)
            .putExtra("composeId", composeId).putExtra("composeTitle", "工作周报")
        val details = Robolectric.buildActivity(ComposeDetailsActivity::class.java, intent).setup().get()
        val items = details.findViewById<RecyclerView>(R.id.rv_list).adapter as ComposeDesAdapter
        if (composeId == 1) assertTrue(runUntil { items.items.isNotEmpty() })
        return details
    }

    /**
     * True only when the last started intent names the result screen. The tests combine it with
     * takeIf to assert that nothing else was opened.
     */
    private fun resultStarted() = peekStarted()?.component?.className == ComposeResultActivity::class.java.name

    @Test
    fun everyItemMustBeFilledThenGenerateOpensTheResult() {
        val details = details()
        val list = details.findViewById<RecyclerView>(R.id.rv_list)
        val generate = details.findViewById<View>(R.id.tv_ai_generate)
        // An input row with the item's content as its hint, a choice row with nothing chosen.
        runUntil { list.findViewHolderForAdapterPosition(1) != null }
        // Row 0 is the text input and row 1 the choice row. Waiting for row 1's holder beforehand
        // means both rows are bound before either is read.
        val input = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.et_input_content)
        assertEquals("填写本周完成的主要工作", input.hint)

        // Validation stops at the first empty item in list order. With nothing filled the first
        // item's message shows, and once it is filled the second item's message shows.
        generate.tap()
        assertEquals("本周工作不能为空", ShadowToast.getTextOfLatestToast())
        input.setText("完成接口联调")
        generate.tap()
        assertEquals("语气不能为空", ShadowToast.getTextOfLatestToast())
        val options = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rv_selector)
        // Choosing option 1 fills the last item, yet nothing starts until generate is tapped
        // again.
        options.tapRow(1)
        assertNull(peekStarted()?.takeIf { resultStarted() })

        generate.tap()
        assertTrue(runUntil { resultStarted() })
        val started = peekStarted()!!
        // The result screen receives the template id and the whole filled template. Each item's
        // selectorContent holds what was typed or chosen, in item order.
        assertEquals(1, started.getIntExtra("writeCategoryId", 0))
        val data = started.getSerializableExtra("writeData") as ComposeDesData
        assertEquals(listOf("完成接口联调", "简洁"), data.write_items.map { it.selectorContent })
    }

    @Test
    fun generateWaitsForTheTemplate() {
        // A template the server no longer has: nothing loads, and generate opens nothing.
        details(composeId = 999).findViewById<View>(R.id.tv_ai_generate).tap()
        assertNull(peekStarted()?.takeIf { resultStarted() })
    }

    @Test
    fun noFreeWritingsLeftShowsTheCountdownDialog() {
        // Uses up the user's free writings by writing until the server answers with anything other
        // than 200.
        while (writeOnServer("周报") == 200) Unit
        val details = details()
        val list = details.findViewById<RecyclerView>(R.id.rv_list)
        runUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.et_input_content).setText("周报")
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rv_selector).tapRow(0)

        details.findViewById<View>(R.id.tv_ai_generate).tap()
        // With no free writings left, generate shows the dialog that has the recharge button
        // instead of starting the result screen.
        assertTrue(runUntil { shownDialog()?.findViewById<View>(R.id.stv_to_recharge) != null })
        assertNull(peekStarted()?.takeIf { resultStarted() })
    }
}
