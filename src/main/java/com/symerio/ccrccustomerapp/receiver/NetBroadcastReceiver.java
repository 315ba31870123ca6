/*
 * Turns connectivity-change broadcasts into online or offline callbacks on a single listener.
 * onReceive asks NetWorkUtils for the current state code and sends it to the listener set by
 * setNetChangeListener. When no listener is set, the broadcast is only logged.
 */
package com.symerio.ccrccustomerapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.symerio.ccrccustomerapp.utils.NetWorkUtils;

public class NetBroadcastReceiver extends BroadcastReceiver {
    private NetChangeListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("NetBroadcastReceiver", "NetBroadcastReceiver changed");
        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            // 获取当前联网状态
            int netState = NetWorkUtils.getNetWorkState(context);
            if (null != listener) {
                // Only state codes 1 and 2 count as online; any other code, including 0, goes to
                // onNetOffLine.
                if (netState == 2 || netState == 1) {
                    listener.onNetOnLine(netState);
                } else {
                    listener.onNetOffLine(netState);
                }
            }
        }
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one; passing null stops the
     * callbacks.
     */
    public void setNetChangeListener(NetChangeListener listener) {
        this.listener = listener;
    }

    public interface NetChangeListener {
        /**
         * 网络已连接
         */
        void onNetOnLine(int netState);

        /**
         * 网络已断开
         */
        void onNetOffLine(int netState);
    }
}
