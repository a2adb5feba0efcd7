/*
 * Number helpers: zero-padding, BigDecimal parsing and division that fall back instead of
 * throwing, and compact text that abbreviates values from ten thousand upward with 万.
 */
package com.pelbevel.aiassistant.extension

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun Int.prefixZero(): String {
    // e.g. 7 gives "07" and 12 gives "12".
    return if (this <= 9) "0$this" else "$this"
}


fun String.safeToBigDecimal(defaultValue: BigDecimal = BigDecimal.ZERO): BigDecimal {
    return this.toBigDecimalOrNull() ?: defaultValue
}


fun BigDecimal.safeDiv(other: BigDecimal): BigDecimal {
    // compareTo ignores scale, so 0.00 also counts as zero.
    if (BigDecimal.ZERO.compareTo(other) == 0) {
        return BigDecimal.ZERO
    }
    // The quotient keeps this value's scale, e.g. 10 / 3 gives 3.
    return this.divide(other, RoundingMode.HALF_EVEN)
}

fun BigDecimal.safeDiv(
    other: BigDecimal,
    scale: Int,
    roundingMode: RoundingMode = RoundingMode.HALF_UP
): BigDecimal {
    if (BigDecimal.ZERO.compareTo(other) == 0) {
        return BigDecimal.ZERO
    }
    return this.divide(other, scale, roundingMode)
}

fun BigDecimal.toWanUnit(): String {
    return if (this >= BigDecimal(10000)) {
        // Truncates to one decimal, e.g. 123456 gives "12.3万" and 20000 gives "2万".
        this.safeDiv(BigDecimal(10000), 1, RoundingMode.DOWN).stripZeros() + "万"
    } else {
        this.stripZeros()
    }
}

fun BigDecimal.formatZero(pattern: String = "0.00#"): String {
    return try {
        // The default pattern prints two or three decimals; a bad pattern falls back to toString.
        DecimalFormat(pattern).format(this)
    } catch (e: Exception) {
        this.toString()
    }
}

fun BigDecimal.stripZeros(): String {
    // toPlainString keeps 100 as "100" rather than "1E+2".
    return this.stripTrailingZeros().toPlainString()
}
