package com.symerio.ccrccustomerapp.config

/**
 * One function tile: its name, which also chooses the icon and the screen it opens.
 */
data class FunctionIconData(val name: String)
