/*
 * Callback carrying the clicked view and its position in a list.
 */
package com.example.activities.listener

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View,position: Int)
}
