/*
 * Exercises the network layer in two ways. execute wraps a suspend call: code 200 becomes
 * Result.Success with the data, any other code becomes Result.Failure with the message, and a
 * thrown exception becomes Result.Error with that exception. The second test makes real retrofit
 * calls to StubBackend, showing that each request carries the token UserInfoManager holds.
 */
package com.pelbevel.aiassistant.net

import android.app.Application
import backend.StubBackend
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetTest {

    @Test
    fun executeMapsCodeToSuccessOrFailureAndThrowToError() = runBlocking {
        assertEquals(Result.Success("data"), execute { BaseResponse(200, "ok", "data") })
        assertEquals(Result.Failure("no"), execute { BaseResponse(500, "no", "data") })
        val thrown = IllegalStateException("offline")
        assertEquals(Result.Error(thrown), execute<String> { throw thrown })
    }

    @Test
    fun retrofitCallsSendTheStoredToken() = runBlocking {
        StubBackend.start()
        // MMKV is initialised here because loginSuccess stores the model and the plain Application
        // skips the app's own start-up.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val login = api.doBindWechat(mapOf("code" to "net-test"))
        UserInfoManager.loginSuccess(login.data)
        // the server knows the user only by the token header
        assertEquals(login.data.id, api.getUserInfo(emptyMap()).data.id)
        UserInfoManager.loginOut()
        // After logout the same call still returns a response, and its body carries code 401.
        assertEquals(401, api.getUserInfo(emptyMap()).code)
    }
}
