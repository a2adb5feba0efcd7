/*
 * Checks UserInfoManager's session rules against its real store. loginSuccess stores a
 * LoginInfoModel, and isLogin stays false when that model's token is empty. updateMemberInfo
 * changes the membership fields without touching the session token, and loginOut clears the
 * session and membership together. The manager's state is shared by every test in the process, so
 * the @Before logout makes the tests independent of their order; each test logs in itself before
 * it checks anything.
 */
package com.pelbevel.aiassistant.manager

import com.pelbevel.aiassistant.bean.LoginInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The session rules the screens rest on. App.onCreate (the manifest's application) sets up the
 * store; the store outlives a single test, so each test starts logged out.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoManagerTest {

    /**
     * Builds a login model in which only the token and VIP fields vary. The id "7" is what the id
     * assertion expects. Passing token = null on updates checks that an update does not overwrite
     * the stored session token.
     */
    private fun model(token: String?, vipType: Int = 0, isVip: Boolean = false) = LoginInfoModel(
        bindMobile = "0", bindWechat = "1", adVipType = null, ipCity = null, registerTime = null,
        id = "7", nickname = "n", headImgUrl = null, mobile = null, token = token,
        isVip = isVip, login_type = 1, vip_type = vipType, is_bind_wechat = 1
    )

    @Before
    fun loggedOut() {
        UserInfoManager.loginOut()
    }

    @Test
    fun loginStateComesFromTheStoredModelAndItsToken() {
        assertFalse(UserInfoManager.isLogin)

        // A stored model with an empty token still counts as logged out.
        UserInfoManager.loginSuccess(model(token = ""))
        assertFalse(UserInfoManager.isLogin)

        UserInfoManager.loginSuccess(model(token = "tk"))
        assertTrue(UserInfoManager.isLogin)
        assertEquals("tk", UserInfoManager.token)
        assertEquals("7", UserInfoManager.id)
    }

    @Test
    fun membershipFollowsUpdateMemberInfo() {
        UserInfoManager.loginSuccess(model(token = "tk"))
        assertFalse(UserInfoManager.isMember)

        // The update carries a null token and vipType 2 while isVip stays false, so membership
        // here comes from the update's vip type alone.
        UserInfoManager.updateMemberInfo(model(token = null, vipType = 2).apply { vip_expire_time = "2030-01-01 00:00:00" })
        assertTrue(UserInfoManager.isMember())
        assertEquals(2, UserInfoManager.vipType)
        assertEquals("2030-01-01 00:00:00", UserInfoManager.vipExpireTime)
        // The update keeps the session it was applied to.
        assertEquals("tk", UserInfoManager.token)

        // vipType 0 ends membership and resets the expiry to an empty string instead of keeping
        // the earlier date.
        UserInfoManager.updateMemberInfo(model(token = null, vipType = 0))
        assertFalse(UserInfoManager.isMember)
        assertEquals("", UserInfoManager.vipExpireTime)
    }

    @Test
    fun logoutEndsSessionAndMembership() {
        // Logging in with a model that is already VIP makes the login itself grant membership, so
        // logout is checked against an active member.
        UserInfoManager.loginSuccess(model(token = "tk", vipType = 1, isVip = true))
        assertTrue(UserInfoManager.isMember)

        UserInfoManager.loginOut()
        assertFalse(UserInfoManager.isLogin)
        assertFalse(UserInfoManager.isMember)
        assertEquals("", UserInfoManager.token)
    }
}
