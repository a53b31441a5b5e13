/*
 * Checks the launcher's config gate. After a 200 ms delay it either opens the home screen and
 * finishes itself, or, with no active network, shows a dialog that cannot be cancelled. The
 * dialog's negative button exits, and its positive button runs the check again.
 */
package com.ixtafen.mlfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void passedCheckOpensHomeAfter200ms() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // started only runs tasks that are already due, so the delayed hand-off has not run yet.
        assertNull(AppFlow.started(main));
        assertFalse(main.isFinishing());

        AppFlow.idleFor(200);
        assertEquals(FirstActivity.class.getName(), AppFlow.started(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void failedCheckOffersRetryAndExit() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network is saved so the retry part can put it back.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, ConfigChecker posts a failure to the main thread instead of
        // success.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppFlow.idleFor(200);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Something went wrong please try again.", shadowOf(dialog).getMessage());
        // Not cancelable means Back or a touch outside cannot close it, so the user must pick one
        // of the two buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Exit starts nothing and only finishes the launcher.
        assertNull(AppFlow.started(main));
        assertTrue(main.isFinishing());

        // A fresh launcher is built while still offline, so its first check fails again and it
        // shows its own dialog.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppFlow.idleFor(200);
        // The network is restored before Retry, so the check that runs again passes; the second
        // 200 ms idle then lets the home screen open.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppFlow.idleFor(200);
        assertEquals(FirstActivity.class.getName(), AppFlow.started(again).getComponent().getClassName());
    }
}
