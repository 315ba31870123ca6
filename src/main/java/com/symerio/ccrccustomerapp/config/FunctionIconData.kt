package com.symerio.ccrccustomerapp.config

/** One tile of a function grid: its title (the icon is chosen by the title). */
data class FunctionIconData(val name: String)
