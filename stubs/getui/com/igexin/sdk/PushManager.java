// Stand-in for the push SDK's PushManager (com.igexin.sdk.PushManager). There is no push server: initialize() makes
// (once) and keeps a client id, starts the app's PushService subclass and hands the client id to the app's
// GTIntentService subclass (both found among the services the manifest declares); getClientid() gives that id.
// deliverMessage() hands a pass-through payload to the GTIntentService as the SDK would on a push.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "push_stand_in";
    private static final String KEY_CLIENT_ID = "clientid";

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        Class<?> pushService = findService(app, PushService.class);
        if (pushService != null) {
            app.startService(new Intent(app, pushService));
        }
        send(app, GTIntentService.EVENT_CLIENT_ID, new Intent().putExtra(GTIntentService.EXTRA_DATA, clientId));
    }

    /** The client id made by initialize(), or null before the first initialize(). */
    public String getClientid(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CLIENT_ID, null);
    }

    /** Delivers a pass-through message (its payload bytes) to the app's GTIntentService; false if it has none. */
    public boolean deliverMessage(Context context, byte[] payload) {
        return send(context, GTIntentService.EVENT_MESSAGE_DATA, new Intent().putExtra(GTIntentService.EXTRA_DATA, payload));
    }

    private boolean send(Context context, String event, Intent intent) {
        Class<?> service = findService(context, GTIntentService.class);
        if (service == null) return false;
        intent.setClass(context, service);
        intent.putExtra(GTIntentService.EXTRA_EVENT, event);
        context.startService(intent);
        return true;
    }

    private static Class<?> findService(Context context, Class<?> base) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) return null;
            for (ServiceInfo service : info.services) {
                try {
                    Class<?> cls = Class.forName(service.name, false, context.getClassLoader());
                    if (base.isAssignableFrom(cls)) return cls;
                } catch (ClassNotFoundException | LinkageError ignored) {
                    // a declared service that is not in this build
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no package info: no services
        }
        return null;
    }
}
