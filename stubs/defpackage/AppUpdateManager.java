/*
 * Stand-in for the app store's in-app update manager, which needs the store app on the device. It
 * answers through the served tasks library, whose listeners run on the main thread.
 */
package defpackage;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AppUpdateManager {

    private final Context context;
    private final int storeVersionCode;

    AppUpdateManager(Context context, int storeVersionCode) {
        this.context = context;
        this.storeVersionCode = storeVersionCode;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        try {
            int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            return Tasks.forResult(new AppUpdateInfo(storeVersionCode > installed ? 2 : 1));
        } catch (PackageManager.NameNotFoundException e) {
            return Tasks.forException(e);
        }
    }
}
