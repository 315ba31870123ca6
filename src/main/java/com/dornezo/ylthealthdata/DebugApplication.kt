/*
 * Application subclass that installs MultiDex as soon as its base context is attached.
 */
package com.dornezo.ylthealthdata

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

class DebugApplication :Application(){
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }
}
