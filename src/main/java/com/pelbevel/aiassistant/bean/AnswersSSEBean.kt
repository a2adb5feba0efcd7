package com.pelbevel.aiassistant.bean

/**
 * One message of a streamed conversation ("user" for the asker); also the shape of the
 * image-to-text answer, whose content is the recognised text.
 */
class AnswersSSEBean(val role: String, val content: String)
