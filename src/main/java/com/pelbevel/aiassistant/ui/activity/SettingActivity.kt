/*
 * Builds the settings screen, where each row's click handler either opens a confirm dialog or
 * starts another activity. Logout and chat-history clearing show a DialogHelper dialog and
 * register an OnConfirmClickListener. On confirm they do their work in a coroutine on
 * Dispatchers.IO, and only logout switches to Main, for its local cleanup and finish. The service
 * and policy rows open WebViewActivity with a URL under the "url" extra, while About and back need
 * no dialog.
 */
package com.pelbevel.aiassistant.ui.activity

import android.content.Intent
import android.os.Bundle
import com.pelbevel.aiassistant.config.AppInfo
import com.pelbevel.aiassistant.databinding.ActivitySettingBinding
import com.pelbevel.aiassistant.db.RoomDb
import com.pelbevel.aiassistant.event.RecordCleanEvent
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.DialogHelper
import com.pelbevel.aiassistant.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which happens in the ImmersionBar setup before
     * setContentView.
     */
    private val binding: ActivitySettingBinding by lazy { ActivitySettingBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(false) //取消系统栏占位
            .statusBarDarkFont(false)
            .titleBar(binding.rlTitle)
            .init()
        setContentView(binding.root)
        // Settings rows pass 500 to clickDelay, while the back button uses its default.
        binding.layoutLogout.clickDelay(500){
            DialogHelper.showLogoutAccountDialog(this)
            // The listener is registered through DialogHelper after the dialog is shown, not on a
            // dialog object.
            DialogHelper.setConfirmClickListener(object : DialogHelper.OnConfirmClickListener{
                override fun onConfirm() {
                    // The logout request runs on IO. Local logout and finish happen only if the
                    // call succeeds; on failure the user stays logged in and sees the error.
                    launch(Dispatchers.IO){
                        runCatching {
                            api.loginOut(hashMapOf<String, String>())
                        }.onSuccess {
                            withContext(Dispatchers.Main){
                                UserInfoManager.loginOut()
                                finish()
                            }
                        }.onFailure {
                            ToastUtils.show(it.message)
                        }
                    }
                }
            })
        }
        binding.layoutClean.clickDelay(500){
           // The returned dialog is kept so onConfirm can dismiss it; the logout branch does not
           // hold on to its dialog.
           val dialog =  DialogHelper.showDelConfirmDialog(this,"是否清除聊天记录?")
            DialogHelper.setConfirmClickListener(object : DialogHelper.OnConfirmClickListener{
                override fun onConfirm() {
                    launch(Dispatchers.IO){
                        // Deletes this user's stored answers, passing UserInfoManager.id converted
                        // with toInt.
                        RoomDb.instance.answersDao.deleteUser(UserInfoManager.id.toInt())
                        // Posted after the delete returns, so a subscriber reacting to
                        // RecordCleanEvent sees the rows already removed.
                        EventBus.getDefault().post(RecordCleanEvent())
                        ToastUtils.show("清除成功")
                    }
                    // Runs right after the coroutine is launched, so the dialog closes without
                    // waiting for the delete.
                    dialog.dismiss()
                }

            })
        }
        binding.layoutService.clickDelay(500){
            val intent = Intent(this, WebViewActivity::class.java)
            // AppInfo.channel goes into the aliasCode parameter; the policy row builds the same
            // query on a different path.
            intent.putExtra("url", "https://dashboard.vendor.example/service?appId=168&aliasCode=${AppInfo.channel}")
            startActivity(intent)
        }
        binding.layoutPolicy.clickDelay(500){
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://dashboard.vendor.example/policy?appId=168&aliasCode=${AppInfo.channel}")
            startActivity(intent)
        }
        binding.layoutAbout.clickDelay(500){
            startActivity(Intent(this,AboutActivity::class.java))
        }
        binding.ivBack.clickDelay{
            finish()
        }
    }
}
