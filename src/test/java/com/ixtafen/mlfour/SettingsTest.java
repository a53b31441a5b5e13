/*
 * Checks the settings screen and the update screen behind it. The update check runs against the
 * AppUpdateManagerFactory stub, whose static store version code decides the answer, so tests that
 * raise it rely on the @After reset. update() asserts that the Update row finishes settings before
 * it builds the update screen from the started Intent.
 */
package com.ixtafen.mlfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import defpackage.AppUpdateManagerFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SettingActivity settings() {
        return AppFlow.open(AppFlow.second(), R.id.btSetting, SettingActivity.class);
    }

    private static UpdateActivity update() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.rlUpdate).performClick();
        assertTrue(settings.isFinishing());
        return AppFlow.next(settings, UpdateActivity.class);
    }

    @After
    public void storeHoldsInstalledVersion() {
        // The static value outlives a test, so it is reset after each one; 0 is below the
        // installed code 1, so no update is reported.
        AppUpdateManagerFactory.setStoreVersionCode(0);
    }

    @Test
    public void settingsShowVersionAndRowsActAtOnce() {
        SettingActivity settings = settings();
        // The text joins the version name and the version code: name 1.0 and code 1 read "1.0, 1".
        assertEquals("1.0, 1", ((TextView) settings.findViewById(R.id.tvVersion)).getText().toString());

        // Rate shows a dialog and starts nothing, so it is clicked directly instead of through
        // tap.
        settings.findViewById(R.id.rlRate).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(Intent.ACTION_CHOOSER, AppFlow.tap(settings, R.id.rlShare).getAction());
        Intent browser = AppFlow.tap(settings, R.id.rlWebiste);
        assertEquals(settings.getString(R.string.javaprogrammingtutorials), browser.getDataString());
    }

    @Test
    public void updateCheckWithoutNewerVersionSaysNoUpdate() {
        UpdateActivity update = update();
        update.findViewById(R.id.rlUpdate).performClick();
        // The loading dialog shows while the store's answer is still to be delivered.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // Draining the looper delivers the stub's already finished task to its listener, which
        // closes the loading dialog and shows the toast.
        AppFlow.started(update);
        assertFalse(loading.isShowing());
        assertEquals("No update found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerVersionOffersUpdateAndCancel() {
        // Code 2 is above the installed 1, so the stub reports availability 2 and the update offer
        // appears.
        AppUpdateManagerFactory.setStoreVersionCode(2);
        UpdateActivity update = update();
        update.findViewById(R.id.rlUpdate).performClick();
        AppFlow.started(update);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New update available. \n Features improvements.", shadowOf(offer).getMessage());

        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button opens the store page for this package.
        assertEquals(AppFlow.STORE_PAGE, AppFlow.started(update).getDataString());

        // Clicking a button closes an AlertDialog, so the offer is shown again to test the
        // negative button.
        offer.show();
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppFlow.started(update);
        assertFalse(offer.isShowing());
    }
}
