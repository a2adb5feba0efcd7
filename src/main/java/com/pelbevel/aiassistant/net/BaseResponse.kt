package com.pelbevel.aiassistant.net

/**
 * The server's envelope: code 200 means success, msg explains any other code, data is the payload.
 */
class BaseResponse<T>(val code: Int, val msg: String, val data: T)
