/*
 * Builds and shows the first-launch agreement dialog. The caller's two lambdas decide what
 * agreeing or declining does, and each receives the dialog.
 */
package com.symerio.ccrccustomerapp.utils

import android.content.Context
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/** Dialogs of the start. */
object ShowDialogUtils {

    /**
     * The user agreement on first launch: its links open the agreement and privacy pages; the dialog
     * cannot be dismissed without a choice.
     */
    fun showAgreeDialog(ctx: Context, onDisagree: (DialogInterface) -> Unit, onAgree: (DialogInterface) -> Unit) {
        val content = "欢迎使用本应用！我们依据最新的法律法规要求，制定了《服务协议》和《隐私政策》。" +
                "请您在使用前仔细阅读并充分理解，点击“同意”即表示您已阅读并同意《服务协议》与《隐私政策》的全部内容。"
        val textView = TextView(ctx)
        // 20 dp in pixels. At density 3 this gives 60 px at the sides and 30 px at the top.
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, ctx.resources.displayMetrics).toInt()
        textView.setPadding(pad, pad / 2, pad, 0)
        textView.text = SpanUtils.createClickSpanData(content, SpanUtils.argeeSpan(ctx))
        // Without LinkMovementMethod, the clickable spans in the text would not react to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        val dialog = AlertDialog.Builder(ctx)
            .setTitle("服务协议和隐私政策")
            .setView(textView)
            .setCancelable(false)
            .setNegativeButton("不同意") { dialog, _ -> onDisagree(dialog) }
            .setPositiveButton("同意") { dialog, _ -> onAgree(dialog) }
            .create()
        // Together with setCancelable(false), this blocks Back and outside touches, leaving the
        // two buttons as the only way out.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
