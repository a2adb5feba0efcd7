/*
 * Models a network call's outcome as a sealed type: Success carries data, Failure a server
 * message, Error a thrown exception, and toString names each case with its payload.
 */
package com.pelbevel.aiassistant.net

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val msg: String) : Result<Nothing>()
    data class Error(val t: Throwable) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> {
                "Success[data = $data]"
            }
            is Failure -> {
                "Failure[errorMsg = $msg]"
            }
            is Error -> {
                "Error[throwable = $t]"
            }
        }
    }
}
