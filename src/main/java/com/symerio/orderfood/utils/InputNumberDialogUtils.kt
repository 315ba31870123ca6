/*
 * Shows a dialog that cannot be cancelled, built from an inflated input layout. When the apply
 * view is tapped, it passes the trimmed typed text to a callback. The close view only dismisses
 * the dialog.
 */
package com.symerio.orderfood.utils

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import axun.com.quickdialog.dialog.QuickDialog

import com.symerio.orderfood.R

class InputNumberDialogUtils(
        private val context: Context,
        private var text: String? = null
) {

    /**
     * The layout is inflated once per instance, so every call to showInputDialog reuses the same
     * view and input field.
     */
    private val dialogView: View =
        LayoutInflater.from(context).inflate(R.layout.layout_input_number_dialog, null)

    private val mEdInput: EditText = dialogView.findViewById(R.id.ed_input_num)

    fun showInputDialog(listener: (String) -> Unit) {
        QuickDialog
                .getInstance(context)
                .setView(dialogView)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setCancleClickListener(R.id.tv_close) { _: View, dia: DialogInterface ->
                    dia.dismiss()
                }
                .setSubmitClickListener(R.id.tv_apply) { _: View, dia: DialogInterface ->
                    dia.dismiss()
                    // The text is read after dismiss because the view object still exists. Empty
                    // input reaches the callback as an empty string.
                    listener(mEdInput.text.toString().trim())
                }
    }

}
