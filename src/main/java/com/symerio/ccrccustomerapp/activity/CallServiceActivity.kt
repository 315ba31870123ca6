/*
 * Shows two service phone numbers; tapping either one opens the phone dialer with that number
 * filled in.
 */
package com.symerio.ccrccustomerapp.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R

class CallServiceActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBar(this)
        setContentView(R.layout.activity_call_service)
        ToolbarUtils.setToolbar(this, findViewById(R.id.toolbar))
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_one_number).setOnClickListener {
            // ACTION_DIAL only fills in the dialer and leaves placing the call to the user. The
            // number is read from the label's current text, so a label showing 12345 becomes
            // tel:12345.
            var intent = Intent(Intent.ACTION_DIAL);
            var data = Uri.parse("tel:"+findViewById<TextView>(R.id.tv_one_number).text);
            intent.setData(data)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_two_number).setOnClickListener {
            var intent = Intent(Intent.ACTION_DIAL);
            var data = Uri.parse("tel:"+findViewById<TextView>(R.id.tv_two_number).text);
            intent.setData(data)
            startActivity(intent)
        }
    }
}
