/*
 * Wraps a single integer that defaults to zero when omitted.
 */
package com.pelbevel.aiassistant.bean

class ViolationBean(val violation: Int = 0)
