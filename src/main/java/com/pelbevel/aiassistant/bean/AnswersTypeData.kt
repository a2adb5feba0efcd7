/*
 * Wraps a mutable list of AnswersTypeBean, which can be edited in place.
 */
package com.pelbevel.aiassistant.bean

class AnswersTypeData(val list: MutableList<AnswersTypeBean>) {
}
