/*
 * Exposes a selected food entry's name, count, price text and id.
 */
package com.symerio.orderfood.module

interface ISelectFoodModule {
    fun getSelectName(): String
    fun getSelectNum(): Int
    fun getSelectPrice(): String
    fun getSelectId(): String
}
