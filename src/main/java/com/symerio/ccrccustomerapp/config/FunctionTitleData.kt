/*
 * Pairs a section title with its mutable list of function icon entries.
 */
package com.symerio.ccrccustomerapp.config

data class FunctionTitleData(
    val title: String,
    val list: MutableList<FunctionIconData>
)
