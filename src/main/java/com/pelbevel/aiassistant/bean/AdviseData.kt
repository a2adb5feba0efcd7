/*
 * Advice entries in list, alongside a separate total count.
 */
package com.pelbevel.aiassistant.bean

class AdviseData(
    val total: Int,
    val list: List<AdviseBean>
) {
}
