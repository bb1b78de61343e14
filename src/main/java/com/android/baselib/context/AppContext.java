/*
 * The base library's hold on the running application. The application calls
 * AppContext.init(this, appProvider) once at start (in Application.onCreate): that keeps the
 * application and its AppProvider (which the network layer reads for the base URL, the service
 * interface, the interceptors and the error callback), prepares MMKV and registers MyLife for the
 * activity lifecycle. It also gives the default MMKV store and shows toasts from any thread.
 */
package com.android.baselib.context;

import android.app.Application;
import android.widget.Toast;

import com.android.baselib.util.UIHelper;
import com.tencent.mmkv.MMKV;

public class AppContext {
    private static Application application;
    private static AppProvider appProvider;
    private static MyLife myLife;

    public static void init(Application app, AppProvider provider) {
        application = app;
        appProvider = provider;
        MMKV.initialize(app);
        myLife = new MyLife();
        app.registerActivityLifecycleCallbacks(myLife);
    }

    public static Application getApplication() {
        return application;
    }

    public static AppProvider getAppProvider() {
        return appProvider;
    }

    /**
     * The live activities in creation order, and the place to set an OnLifeListener.
     */
    public static MyLife getMyLife() {
        return myLife;
    }

    public static MMKV getMMKV() {
        return MMKV.defaultMMKV();
    }

    /**
     * Shown with the application context, so it needs no activity; a call off the main thread is
     * posted to it.
     */
    public static void showToast(String msg) {
        UIHelper.runOnUIThread(() -> Toast.makeText(application, msg, Toast.LENGTH_SHORT).show());
    }
}
