/*
 * Routes a launch intent: when its "type" extra is "news", it opens NotificationDetailActivity
 * with the "id" extra passed on as "newsId" and then finishes. No other type starts anything or
 * calls finish.
 */
package com.symerio.ccrccustomerapp.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.symerio.notice.activity.NotificationDetailActivity

class PushReceiveActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            val type = intent.getStringExtra("type")
            val id = intent.getStringExtra("id")
            if ("news" == type) {
                val newsIntent = Intent(this,
                        NotificationDetailActivity::class.java)
                newsIntent.putExtra("newsId", id)
                startActivity(newsIntent)
                finish()
            }
        }
    }
}
