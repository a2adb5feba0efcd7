package com.pelbevel.aiassistant.net

import com.pelbevel.aiassistant.manager.UserInfoManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val api by lazy {
    RetrofitFactory.getInstance().create(serverUrl("https://api.assistant.example/"), ApiService::class.java)
}

/**
 * Builds Retrofit services with Gson over one OkHttp client, which sends the stored user token in
 * a "token" header on every call, as the streaming calls do.
 */
class RetrofitFactory private constructor() {
    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("token", UserInfoManager.token).build())
        }
        .build()

    fun <T> create(baseUrl: String, cls: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(cls)

    companion object {
        private val factory by lazy { RetrofitFactory() }

        @JvmStatic
        fun getInstance(): RetrofitFactory = factory
    }
}

/**
 * Any throwable from block becomes Error; otherwise only code 200 yields Success, every other code
 * yields Failure with msg.
 */
suspend fun <T> execute(block: suspend () -> BaseResponse<T>): Result<T> {
    val response = try {
        block()
    } catch (e: Throwable) {
        //网络请求异常
        return Result.Error(e)
    }
    return if (response.code == 200) {
        Result.Success(response.data)
    } else {
        Result.Failure(response.msg)
    }
}
