/*
 * Immutable tile entry holding a display name, code and colour.
 */
package com.obdator.autozipda.model.home.bean

data class HomeBean(
        val name: String,
        val code: String,
        val color: Int
)
