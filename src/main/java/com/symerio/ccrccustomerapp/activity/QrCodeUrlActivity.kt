/*
 * Draws the string from the "url" extra as a QR code bitmap through the zxing EncodingHandler and
 * shows it in iv_qr_code. initView runs after setContentView, so the image view exists when it is
 * used.
 */
package com.symerio.ccrccustomerapp.activity

import android.graphics.Bitmap
import android.os.Bundle

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.uuzuche.lib_zxing.encoding.EncodingHandler

import kotlinx.android.synthetic.main.activity_qr_code_url.*

class QrCodeUrlActivity : BaseActivity() {
    private lateinit var url: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the lateinit property is always set before
        // initView reads it.
        url = intent.getStringExtra("url")?:""
        LigntBarUtils.setBar(this)
        setContentView(R.layout.activity_qr_code_url)
        ToolbarUtils.setToolbar(this,toolbar)
        initView()
    }

    private fun initView() {
        val bitmap: Bitmap = EncodingHandler.createQRCode(url, 300)
        iv_qr_code.setImageBitmap(bitmap)
    }
}
