/*
 * Tests CustomRoleEditActivity in its two modes against StubBackend. Opened without extras it adds
 * a role; opened with roleId, roleName and roleSession it edits or deletes that role. Saving in
 * either mode starts HelperChatActivity with the saved values and finishes the editor, and adding
 * also makes an open CustomRoleActivity reload. Each test logs in under its own name so it sees
 * only its own roles. customRoles() reads the server's list to check what was saved.
 */
package com.pelbevel.aiassistant.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.StubBackend
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.HelperBean
import com.pelbevel.aiassistant.customRoles
import com.pelbevel.aiassistant.listItems
import com.pelbevel.aiassistant.loginThroughBackend
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.runUntil
import com.pelbevel.aiassistant.tap
import com.pelbevel.aiassistant.takeStarted
import com.pelbevel.aiassistant.type
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Adding, editing and deleting a custom role, and what its two fields accept. */
@RunWith(RobolectricTestRunner::class)
class CustomRoleEditActivityTest {

    @Before
    fun setUp() {
        StubBackend.start()
    }

    /**
     * setup() takes the activity through create, start and resume, so the screen is ready for taps
     * and text.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(CustomRoleEditActivity::class.java, intent).setup().get()

    /**
     * Passing the role under these three extras opens the editor in edit mode, as the title and
     * the visible delete button show.
     */
    private fun openFor(role: HelperBean) = open(
        Intent(RuntimeEnvironment.getApplication(), CustomRoleEditActivity::class.java)
            .putExtra("roleId", role.id).putExtra("roleName", role.name).putExtra("roleSession", role.first_session)
    )

    /**
     * Returns the first role in the server's list. That role is the one just added, because the
     * list comes newest first and each test's user starts with no roles.
     */
    private fun addRole(name: String): HelperBean = runBlocking {
        api.addAssistantRole(mapOf("name" to name, "firstSession" to "${name}的开场白"))
        customRoles().first()
    }

    @Test
    fun addingARoleRefreshesTheListAndOpensItsChat() {
        loginThroughBackend("edit-add")
        val rolesController = Robolectric.buildActivity(CustomRoleActivity::class.java).setup()
        val roles = rolesController.get()
        // Waits for the list's first load to finish, so that any later load can only be the reload
        // the new role causes.
        runUntil { !roles.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing }
        roles.findViewById<View>(R.id.tv_add_role).performClick()
        // Opens the intent the add button started, so the editor runs exactly as the app would
        // launch it.
        val edit = open(takeStarted()!!)
        assertEquals("添加角色", edit.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.GONE, edit.findViewById<View>(R.id.tv_del_role).visibility)

        val start = edit.findViewById<View>(R.id.stv_start_chat)
        // With both fields empty, saving only shows a toast and starts nothing.
        start.tap()
        assertEquals("请输入信息~", ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.et_role_name).setText("诗人")
        edit.findViewById<EditText>(R.id.et_role_conversation).setText("写一首诗")
        start.tap()

        // CustomEvent makes the open list reload
        val list = roles.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(runUntil { listItems<HelperBean>(list).map { it.name } == listOf("诗人") })
        val chat = takeStarted()!!
        assertEquals(HelperChatActivity::class.java.name, chat.component!!.className)
        assertEquals("诗人", chat.getStringExtra("roleName"))
        assertEquals("写一首诗", chat.getStringExtra("roleSession"))
        assertEquals(customRoles().single().id, chat.getIntExtra("roleId", 0))
        // Starting the chat also finishes the editor.
        assertTrue(edit.isFinishing)
        // Destroying the list screen here keeps it from reacting to events in later tests.
        rolesController.pause().stop().destroy()
    }

    @Test
    fun editingARoleSavesIt() {
        loginThroughBackend("edit-edit")
        val role = addRole("旧名")
        val edit = openFor(role)
        assertEquals("编辑角色", edit.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.tv_del_role).visibility)
        val name = edit.findViewById<EditText>(R.id.et_role_name)
        assertEquals("旧名", name.text.toString())
        assertEquals("旧名的开场白", edit.findViewById<EditText>(R.id.et_role_conversation).text.toString())

        // Only the name changes. The role keeps its id, so the server's list holds one entry with
        // the new name.
        name.setText("新名")
        edit.findViewById<View>(R.id.stv_start_chat).tap()
        assertTrue(runUntil { edit.isFinishing })
        assertEquals(listOf(role.id to "新名"), customRoles().map { it.id to it.name })
        val chat = takeStarted()!!
        assertEquals("新名", chat.getStringExtra("roleName"))
        assertEquals(role.id, chat.getIntExtra("roleId", 0))
    }

    @Test
    fun deletingARoleAsksFirst() {
        loginThroughBackend("edit-delete")
        val edit = openFor(addRole("要删的"))
        val delete = edit.findViewById<View>(R.id.tv_del_role)

        // The first delete is cancelled, which shows that nothing is removed until the dialog is
        // confirmed.
        delete.tap()
        val first = ShadowDialog.getLatestDialog()
        assertEquals("是否确认删除?", first.findViewById<TextView>(R.id.tv_confirm_title).text.toString())
        first.findViewById<View>(R.id.stv_cancel).performClick()
        assertEquals(1, customRoles().size)

        delete.tap()
        val second = ShadowDialog.getLatestDialog()
        // Confirming deletes the role on the server and finishes the editor.
        second.findViewById<View>(R.id.stv_confirm).performClick()
        assertTrue(runUntil { edit.isFinishing })
        assertTrue(customRoles().isEmpty())
    }

    @Test
    fun bothFieldsKeepTheirLengthLimitAndDropEmoji() {
        // With no extras the editor is in add mode. No login is needed, since the test never
        // saves.
        val edit = open(Intent(RuntimeEnvironment.getApplication(), CustomRoleEditActivity::class.java))
        // The name allows 50 characters and the opening text 100. Each counter shows the current
        // length over its limit.
        for ((field, counter, max) in listOf(
            Triple(R.id.et_role_name, R.id.tv_name_count, 50),
            Triple(R.id.et_role_conversation, R.id.tv_conversation_count, 100)
        )) {
            val input = edit.findViewById<EditText>(field)
            // One character past the limit is cut off. For the name, 51 typed characters leave 50
            // and the counter reads 50/50.
            type(input, "字".repeat(max + 1))
            assertEquals("字".repeat(max), input.text.toString())
            assertEquals("$max/$max", edit.findViewById<TextView>(counter).text.toString())

            input.setText("")
            // The escaped surrogate pair between the two characters is dropped, which leaves two
            // characters and a count of 2.
            type(input, "诗\uD83D\uDE00人")
            assertEquals("诗人", input.text.toString())
            assertEquals("2/$max", edit.findViewById<TextView>(counter).text.toString())
        }
    }
}
