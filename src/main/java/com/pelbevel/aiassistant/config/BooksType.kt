/*
 * An enum with two constants; PERSONAL has ordinal 0 and FAMILY has ordinal 1.
 */
package com.pelbevel.aiassistant.config

/**
 * 账本类型：个人、家庭
 */
enum class BooksType {
    PERSONAL, FAMILY
}
