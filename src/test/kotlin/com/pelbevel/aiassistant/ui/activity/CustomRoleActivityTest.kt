/*
 * Tests CustomRoleActivity and SearchCustomActivity against StubBackend, with roles added through
 * the api. The list shows roles newest first, twenty rows to a page, and requests the next page
 * when scrolled to its end. Tapping a row starts HelperChatActivity with the role's id, name and
 * opening text. The controller field holds the list screen a test builds so tearDown can destroy
 * it; a screen left alive would keep reacting to CustomEvent in later tests.
 */
package com.pelbevel.aiassistant.ui.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.HelperBean
import com.pelbevel.aiassistant.customRoles
import com.pelbevel.aiassistant.listItems
import com.pelbevel.aiassistant.loginThroughBackend
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.pressEnter
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.takeStarted
import com.pelbevel.aiassistant.row
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** My custom roles: the paged list, its entries to add and search, and the search screen. */
@RunWith(RobolectricTestRunner::class)
class CustomRoleActivityTest {

    /**
     * Set only by tests that build the list screen. The search test leaves it null, and the
     * null-safe calls in tearDown then do nothing.
     */
    private var controller: ActivityController<CustomRoleActivity>? = null

    @Before
    fun setUp() {
        StubBackend.start()
    }

    /** Leaves no screen subscribed to CustomEvent behind. */
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Each role's opening line is its name plus a fixed suffix, and assertOpensChatWith later
     * compares that text with first_session.
     */
    private fun addRoles(vararg names: String) = runBlocking {
        names.forEach { api.addAssistantRole(mapOf("name" to it, "firstSession" to "${it}的开场白")) }
    }

    /**
     * Takes the last started intent and checks it carries the role's id, name and first_session
     * under roleId, roleName and roleSession.
     */
    private fun assertOpensChatWith(role: HelperBean) {
        val chat = takeStarted()!!
        assertEquals(HelperChatActivity::class.java.name, chat.component!!.className)
        assertEquals(role.id, chat.getIntExtra("roleId", 0))
        assertEquals(role.name, chat.getStringExtra("roleName"))
        assertEquals(role.first_session, chat.getStringExtra("roleSession"))
    }

    @Test
    fun rolesComeInPagesAndATapOpensTheChat() {
        loginThroughBackend("roles-paged")
        // Adds 25 roles in the order 0 to 24, which gives one full page of 20 and a second page of
        // 5.
        addRoles(*Array(25) { "角色$it" })
        controller = Robolectric.buildActivity(CustomRoleActivity::class.java).setup()
        val list = controller!!.get().findViewById<RecyclerView>(R.id.rv_list)
        val names = { listItems<HelperBean>(list).map { it.name } }

        runUntil { names().isNotEmpty() }
        // The first page holds the newest 20 roles, 24 down to 5.
        assertEquals((24 downTo 5).map { "角色$it" }, names())
        // the end of the list asks for the next page
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        runUntil { names().size == 25 }
        assertEquals((24 downTo 0).map { "角色$it" }, names())

        // customRoles() lists the roles in the same newest-first order as the screen, so row 3 and
        // index 3 are the same role.
        list.row(3).performClick()
        assertOpensChatWith(customRoles()[3])
    }

    @Test
    fun addAndSearchOpenTheirScreens() {
        loginThroughBackend("roles-entries")
        controller = Robolectric.buildActivity(CustomRoleActivity::class.java).setup()
        // not a member: the stand-in's reward video rewards at once
        controller!!.get().findViewById<View>(R.id.tv_add_role).performClick()
        assertEquals(CustomRoleEditActivity::class.java.name, takeStarted()!!.component!!.className)
        controller!!.get().findViewById<View>(R.id.ll_search).performClick()
        assertEquals(SearchCustomActivity::class.java.name, takeStarted()!!.component!!.className)
    }

    @Test
    fun searchFindsRolesByNameAndOpensTheChat() {
        loginThroughBackend("roles-search")
        addRoles("写诗", "算账", "写信")
        val search = Robolectric.buildActivity(SearchCustomActivity::class.java).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.rv_list)
        val field = search.findViewById<EditText>(R.id.et_search)
        field.setText("写")
        pressEnter(field)
        runUntil { listItems<HelperBean>(list).isNotEmpty() }
        // Only names containing the query match, and they come newest first, so the role added
        // last of the two is listed first.
        assertEquals(listOf("写信", "写诗"), listItems<HelperBean>(list).map { it.name })

        // Row 1 is the older of the two matches, which the assertion finds again by name.
        list.row(1).performClick()
        assertOpensChatWith(customRoles().first { it.name == "写诗" })

        // a name that matches nothing empties the list
        field.setText("画")
        pressEnter(field)
        assertTrue(runUntil { listItems<HelperBean>(list).isEmpty() })

        // the session has ended on the server: the refusal is shown, not read as a list
        runBlocking { api.loginOut(emptyMap()) }
        // Pressing enter again repeats the search after the session has ended on the server.
        pressEnter(field)
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "请先登录" })
    }
}
