/*
 * Runs a once-per-second countdown as a flow launched in the given scope and returns its Job for
 * cancellation. Emitting and delays run on Dispatchers.Default, while onTick and onFinish run on
 * Dispatchers.Main.
 */
package com.pelbevel.aiassistant.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

/**
 * 从total到0倒计时，每次回调onTick
 */
fun countDownCoroutines(
    total: Int,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit,
    scope: CoroutineScope,
): Job {
    return flow {
        // Emits total+1 values, e.g. total 3 gives 3, 2, 1, 0.
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Default)
        .onCompletion {
            // onCompletion also runs on cancellation; onFinish is skipped only when the scope
            // itself is inactive.
            if (scope.isActive) onFinish()
        }
        .onEach {
            onTick(it)
        }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}
