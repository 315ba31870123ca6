/*
 * Holds a box's name and whether it has been ordered, false unless given.
 */
package com.symerio.ccrccustomerapp.module

data class BoxListModel(var boxName: String, var isOrdered: Boolean = false)
