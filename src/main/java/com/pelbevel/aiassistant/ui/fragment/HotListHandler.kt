/*
 * Applies a hot-list response to the fragment: a non-empty list is added to the hot data and, when
 * requested, a database answer query follows on the IO dispatcher.
 */
package com.pelbevel.aiassistant.ui.fragment

import com.pelbevel.aiassistant.bean.AnswersTypeData
import com.pelbevel.aiassistant.net.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotListHandler(
    private val response: BaseResponse<AnswersTypeData>,
    private val fragment: AnswersFragment,
    private val isLoadDbData: Boolean
) {
    fun invoke() {
        val list = response.data.list
        // An empty list skips both the UI update and the database query, even when isLoadDbData is
        // true.
        if (list.isNotEmpty()) {
            fragment.addHotData(list)
            if (isLoadDbData) {
                fragment.ioScope.launch {
                    withContext(Dispatchers.IO) { fragment.queryDbAnswers() }
                }
            }
        }
    }
}

internal fun reqAnswersHotListUiTask(response: BaseResponse<AnswersTypeData>, fragment: AnswersFragment, isLoadDbData: Boolean) = HotListHandler(response, fragment, isLoadDbData).invoke()
