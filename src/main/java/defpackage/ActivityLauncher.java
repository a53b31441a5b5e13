/*
 * Starts a screen by its class through an explicit Intent, and can finish the caller.
 */
package defpackage;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher {

    /**
     * Starts the given screen. With finishCurrent the calling screen finishes, so Back from the new
     * screen does not return to it.
     */
    public static void launch(Activity activity, Class<?> screen, boolean finishCurrent) {
        // The Intent carries no extras, so a screen started here reads the default of any extra it
        // asks for.
        activity.startActivity(new Intent(activity, screen));
        if (finishCurrent) {
            activity.finish();
        }
    }
}
