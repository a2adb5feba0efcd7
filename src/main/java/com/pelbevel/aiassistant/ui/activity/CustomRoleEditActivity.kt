/*
 * Lets the user create or edit a custom assistant role, made of a name and a first-session text,
 * and delete an existing one. onCreate reads the role from the launching intent, fills the form,
 * and shows the delete action only for a positive roleId. Saving sends an edit request carrying
 * the id, or an add request without it, on the IO dispatcher. A successful save posts a
 * CustomEvent and opens HelperChatActivity before closing. Deletion runs after a confirmation
 * dialog, posts the same event and finishes.
 */
package com.pelbevel.aiassistant.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.pelbevel.aiassistant.bean.HelperBean
import com.pelbevel.aiassistant.databinding.ActivityRoleEditBinding
import com.pelbevel.aiassistant.event.CustomEvent
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.DialogHelper
import com.pelbevel.aiassistant.util.clickDelay
import com.pelbevel.aiassistant.view.EditTextWatcher
import com.pelbevel.aiassistant.view.SpecialInputFilter
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class CustomRoleEditActivity : BaseActivity() {
    // A positive id edits an existing role; otherwise a new role is added
    internal var roleId = 0
    private lateinit var roleName: String
    private lateinit var roleSession: String

    private val binding by lazy {
        ActivityRoleEditBinding.inflate(layoutInflater)
    }

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roleId = intent.getIntExtra("roleId", 0)
        // toString on a null extra gives the text "null", so the property is never null, but a
        // missing name becomes the literal "null". The add entry passes no extras; read as String?,
        // the extra takes Kotlin's null-safe toString even where the platform type is unannotated.
        roleName = (intent.getStringExtra("roleName") as String?).toString()
        roleSession = (intent.getStringExtra("roleSession") as String?).toString()

        // The bar is configured before setContentView, and binding.rlTitle is handed over as the
        // title bar for the immersive status bar.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .titleBar(binding.rlTitle)
            .init()
        setContentView(binding.root)

        // A missing roleId extra reads as 0, so an intent without extras always lands in the add
        // branch.
        if (roleId > 0) {
            binding.tvTitle.text = "编辑角色"
            binding.etRoleName.setText(roleName)
            binding.etRoleConversation.setText(roleSession)
            binding.tvDelRole.visibility = View.VISIBLE
        } else {
            binding.tvTitle.text = "添加角色"
            binding.tvDelRole.visibility = View.GONE
        }

        binding.ivBack.clickDelay { finish() }

        // Assigning the array replaces any filters declared in the layout, so SpecialInputFilter
        // is the only filter on each field.
        binding.etRoleName.filters = arrayOf<InputFilter>(SpecialInputFilter())
        binding.etRoleName.addTextChangedListener(
            EditTextWatcher(binding.etRoleName, binding.tvNameCount, 50)
        )
        binding.etRoleConversation.filters = arrayOf<InputFilter>(SpecialInputFilter())
        binding.etRoleConversation.addTextChangedListener(
            EditTextWatcher(binding.etRoleConversation, binding.tvConversationCount, 100)
        )

        // The request is sent before the dialog is dismissed; the listener is registered on
        // DialogHelper after the dialog is shown.
        binding.tvDelRole.clickDelay(500L) {
            val dialog = DialogHelper.showDelConfirmDialog(this)
            DialogHelper.setConfirmClickListener(object : DialogHelper.OnConfirmClickListener {
                override fun onConfirm() {
                    reqDelRole()
                    dialog.dismiss()
                }
            })
        }

        initEvent()

        // Both checks must pass for the feed to load, and llAdLayout is made visible only once the
        // ad view has rendered.
        if (SQAdManager.isShowAd()) {
            if (!UserInfoManager.isMember()) {
                adBridge.startFeed(this, binding.llAdLayout,
                    object : FeedAdListener {
                        override fun onRenderSuccess(adView: View) {
                            super.onRenderSuccess(adView)
                            binding.llAdLayout.visibility = View.VISIBLE
                        }
                    })
            }
        }
    }

    private fun initEvent() {
        binding.stvStartChat.clickDelay(500L) {
            // These locals shadow the fields and take the current field text, so edits made on
            // screen are what get saved. Whitespace-only text counts as non-empty and passes the
            // check.
            val roleName = binding.etRoleName.text.toString()
            val roleSession = binding.etRoleConversation.text.toString()
            if (roleName.isNotEmpty() && roleSession.isNotEmpty()) {
                reqEditRole(roleName, roleSession)
            } else {
                ToastUtils.show("请输入信息~")
            }
        }
    }

    private fun reqEditRole(roleName: String, roleSession: String) {
        launch(Dispatchers.IO) {
            runCatching {
                val params = hashMapOf<String, Any?>()
                params["name"] = roleName
                params["firstSession"] = roleSession
                // The same roleId test as in onCreate picks the request; only the edit request
                // carries an id.
                if (roleId > 0) {
                    params["id"] = roleId
                    api.editAssistantRole(params)
                } else {
                    api.addAssistantRole(params)
                }
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    // An add answers with the new role; an edit keeps the id the screen was opened with.
                    jumpToChatActivity((it.data as? HelperBean)?.id ?: roleId, roleName, roleSession)
                }
            }.onFailure {
                // A failure whose exception has no message shows nothing to the user.
                it.message?.let { message ->
                    ToastUtils.show(message)
                }
            }
        }
    }

    internal fun reqDelRole() {
        launch(Dispatchers.IO) {
            runCatching {
                val params = hashMapOf<String, Any?>()
                params["id"] = roleId
                api.deleteAssistantRole(params)
            }.onSuccess {
                EventBus.getDefault().post(CustomEvent())
                finish()
            }.onFailure {
                it.message?.let { message ->
                    ToastUtils.show(message)
                }
            }
        }
    }

    /**
     * The roleId parameter shadows the field; after an add it is the id from the response rather
     * than 0. The event is posted before the chat opens, and finish removes this editor from the
     * back stack.
     */
    internal fun jumpToChatActivity(roleId: Int, roleName: String, roleSession: String) {
        EventBus.getDefault().post(CustomEvent())
        val intent = Intent(this, HelperChatActivity::class.java).apply {
            putExtra("roleId", roleId)
            putExtra("roleName", roleName)
            putExtra("roleSession", roleSession)
        }
        startActivity(intent)
        finish()
    }
}
