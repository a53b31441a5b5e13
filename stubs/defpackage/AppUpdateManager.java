/*
 * Stand-in for the app store's in-app update manager, which is not served here.
 */
package defpackage;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUpdateManager {

    private final Context context;
    private final int storeVersionCode;

    AppUpdateManager(Context context, int storeVersionCode) {
        this.context = context;
        this.storeVersionCode = storeVersionCode;
    }

    public UpdateTask getAppUpdateInfo() {
        try {
            int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            return new UpdateTask(new AppUpdateInfo(storeVersionCode > installed ? 2 : 1), null);
        } catch (PackageManager.NameNotFoundException e) {
            return new UpdateTask(null, e);
        }
    }
}
