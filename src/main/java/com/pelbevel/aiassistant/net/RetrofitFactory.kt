package com.pelbevel.aiassistant.net

val api by lazy {
    RetrofitFactory.getInstance().create("https://api.assistant.example/", ApiService::class.java)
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
