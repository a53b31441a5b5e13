/*
 * Walks to every screen that has a back icon and checks that tapping the icon finishes that
 * screen.
 */
package com.ixtafen.mlfour;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackTest {

    /**
     * started is called only to drain the main looper, so work posted by the click runs before
     * isFinishing is read; the Intent it returns is dropped.
     */
    private static void assertBackLeaves(Activity screen) {
        screen.findViewById(R.id.ivBack).performClick();
        AppFlow.started(screen);
        assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
    }

    @Test
    public void backLeavesEveryGatedScreen() {
        FirstActivity home = AppFlow.home();
        SecondActivity second = AppFlow.open(home, R.id.btPlay, SecondActivity.class);
        StartActivity levels = AppFlow.open(second, R.id.btPlay, StartActivity.class);
        SettingActivity settings = AppFlow.open(second, R.id.btSetting, SettingActivity.class);
        // A second settings screen is opened because tapping the Update row finishes the screen it
        // is on (SettingsTest asserts this). Doing that on settings would make its own back check
        // pass without the icon doing anything.
        SettingActivity toUpdate = AppFlow.open(second, R.id.btSetting, SettingActivity.class);
        UpdateActivity update = AppFlow.open(toUpdate, R.id.rlUpdate, UpdateActivity.class);
        ViewActivity level = AppFlow.open(levels, R.id.btnLevel1, ViewActivity.class);

        // The screens are checked from the deepest up. None of them is reused after its own check.
        assertBackLeaves(level);
        assertBackLeaves(levels);
        assertBackLeaves(update);
        assertBackLeaves(settings);
        assertBackLeaves(second);
        assertBackLeaves(home);
    }
}
