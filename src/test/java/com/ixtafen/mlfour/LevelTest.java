/*
 * Checks the level list, reached through Home, then Play, then Play again. A level button passes
 * its zero-based position to the level screen, and the play-good image opens the web page screen
 * with position 1.
 */
package com.ixtafen.mlfour;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {

    private static StartActivity levels() {
        return AppFlow.open(AppFlow.second(), R.id.btPlay, StartActivity.class);
    }

    @Test
    public void levelThreeShowsLevelThree() {
        StartActivity levels = levels();
        ViewActivity level = AppFlow.open(levels, R.id.btnLevel3, ViewActivity.class);
        // Button btnLevel3 arrives as 2, and ViewActivity shows 2 + 1, so the title is "Level 3".
        assertEquals(2, level.getIntent().getIntExtra("position", -1));
        assertEquals("Level 3", ((TextView) level.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void playGoodImageOpensWebPageAtPositionOne() {
        StartActivity levels = levels();
        SiteActivity site = AppFlow.open(levels, R.id.ivPlayGood, SiteActivity.class);
        assertEquals(1, site.getIntent().getIntExtra("position", -1));
    }
}
