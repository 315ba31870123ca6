package com.symerio.ccrccustomerapp.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.example.vuandroidadsdk.utils.URL;
import com.igexin.sdk.PushManager;
import com.symerio.baselib.utils.AxunUser;
import com.symerio.ccrccustomerapp.R;
import com.symerio.ccrccustomerapp.utils.IJkMediaMenager;

/**
 * The application. initApp runs once the user has accepted the agreement (WelcomeActivity): the
 * server address from the setting base_url, the saved user, the push service and the media player.
 */
public class App extends Application {

    private static Proxy proxy;

    public static void initApp(Activity activity) {
        Context context = activity.getApplicationContext();
        URL.base_url = context.getString(R.string.base_url);
        AxunUser.init(context);
        PushManager.getInstance().initialize(context);
        IJkMediaMenager.getInstance().initMedia(context);
    }

    /** The address the media player plays an item from. */
    public static Proxy getProxy(Context context) {
        if (proxy == null) {
            proxy = new Proxy();
        }
        return proxy;
    }

    /** Hands the player the item's address: the server streams it itself, nothing is cached. */
    public static class Proxy {
        public String getProxyUrl(String url) {
            return url;
        }
    }
}
