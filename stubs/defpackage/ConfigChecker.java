/*
 * Stand-in for the ad service's remote config check, which can't be had here. The check passes
 * when the device has a connected network and fails otherwise; it answers on the main thread.
 */
package defpackage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class ConfigChecker {

    public static void checkConfig(Context context, String packageName, String configKey, ConfigCallback callback) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) {
                callback.onSuccess();
            } else {
                callback.onFailure("No internet connection");
            }
        });
    }
}
