/*
 * Shows a short toast when a headset broadcast arrives, reading the "state" and "microphone" int
 * extras as booleans where any non-zero value counts as true.
 */
package com.symerio.ccrccustomerapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class HeadsetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean mState = intent.getIntExtra("state", 0) != 0;
        intent.getStringExtra("name");
        boolean mHasMicrophone = intent.getIntExtra("microphone", 0) != 0;
        Toast.makeText(context, String.format("耳机插入: %b, 有麦克风: %b", mState, mHasMicrophone), Toast.LENGTH_SHORT).show();
    }
}
