/*
 * Stand-in for the app store's update lookup task, which is not served here. Each listener is
 * called on the main thread after it is added.
 */
package defpackage;

import android.os.Handler;
import android.os.Looper;

public class UpdateTask {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AppUpdateInfo result;
    private final Exception failure;

    UpdateTask(AppUpdateInfo result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public UpdateTask addOnSuccessListener(UpdateSuccessListener<AppUpdateInfo> listener) {
        if (failure == null) {
            mainHandler.post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public UpdateTask addOnFailureListener(UpdateFailureListener listener) {
        if (failure != null) {
            mainHandler.post(() -> listener.onFailure(failure));
        }
        return this;
    }
}
