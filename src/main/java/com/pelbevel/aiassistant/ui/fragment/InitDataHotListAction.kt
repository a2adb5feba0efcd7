package com.pelbevel.aiassistant.ui.fragment

/**
 * Action to initialize 热门 hot list data.
 */
class InitDataHotListAction(private val fragment: AnswersFragment) {
    fun invoke() {
        // Passing true makes the hot-list request also load the saved answers from the database
        // after the list arrives.
        fragment.reqAnswersHotList(true)
    }
}
