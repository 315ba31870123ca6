/*
 * A started Android service that stores itself as the shared companion context on each start
 * command and otherwise keeps the base Service behaviour. Its companion holds a divider line,
 * column labels, width and alignment codes, and private toast and empty-text helpers.
 */
package com.symerio.ccrcmanage.market.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import android.widget.Toast

class PrinterService:Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        context = this //just for toast
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    companion object {
        private var context: Context? = null

        private val diver_line = "--------------------------------\n"
        private val colsTextArr = arrayOf<String>("商品", "单价", "折扣")
        private val colsWidthArr = intArrayOf(2, 1, 1, 1)
        private val colsAlign = intArrayOf(0, 1, 1, 2)

        private fun showToast(text: String) {
            // Uses the context saved by onStartCommand, so a toast before the service has started
            // gets a null context.
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }

        private fun isEmpty(text: String): Boolean {
            return TextUtils.isEmpty(text)
        }
    }


}
