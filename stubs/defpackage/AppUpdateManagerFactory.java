/*
 * Stand-in for the app store's in-app update library, whose manager needs the store app on the
 * device. The store holds the installed version, so it reports no update, unless a test gives it a
 * newer version code.
 */
package defpackage;

import android.content.Context;

public final class AppUpdateManagerFactory {

    private static int storeVersionCode;

    /** The version code that the store holds; 0, the default, stands for the installed one. */
    public static void setStoreVersionCode(int versionCode) {
        storeVersionCode = versionCode;
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context, storeVersionCode);
    }
}
