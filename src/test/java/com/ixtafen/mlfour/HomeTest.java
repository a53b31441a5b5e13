/*
 * Drives the home screen's Play, Share, Rate and Site buttons. Each test starts from a fresh
 * launch through AppFlow.home and checks the Intent recorded by the shadow or the dialog that is
 * shown.
 */
package com.ixtafen.mlfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void playOpensSecondScreen() {
        FirstActivity home = AppFlow.home();
        AppFlow.open(home, R.id.btPlay, SecondActivity.class);
    }

    @Test
    public void shareOffersAppNameAndDownloadLine() {
        FirstActivity home = AppFlow.home();
        Intent chooser = AppFlow.tap(home, R.id.btShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share Intent in EXTRA_INTENT, so the send action and its
        // extras are read from the inner Intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("mlfour", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the app name, a blank line, the download line and the store page. A change
        // to the package or to the app name changes the expected strings here and in STORE_PAGE.
        assertEquals("mlfour\n\nClick to download:\n" + AppFlow.STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateShowsDialogWhoseRateOpensStorePage() {
        FirstActivity home = AppFlow.home();
        // Rate only shows a dialog and starts no screen, so the Intent is null.
        assertNull(AppFlow.tap(home, R.id.btRate));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button runs UpdateClickListener, which starts the store Intent from the
        // home screen itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent store = AppFlow.started(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AppFlow.STORE_PAGE, store.getDataString());
    }

    @Test
    public void siteOpensWebPageAtSecondAddress() {
        FirstActivity home = AppFlow.home();
        SiteActivity site = AppFlow.open(home, R.id.btSite, SiteActivity.class);
        // The Site button sends position 0; LevelTest shows that the play-good image sends 1.
        assertEquals(0, site.getIntent().getIntExtra("position", -1));
        WebView webView = site.findViewById(R.id.webView);
        assertEquals("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID", shadowOf(webView).getLastLoadedUrl());
        // This page sets no WebViewClient, unlike the page behind the rotating logo in
        // SecondScreenTest.
        assertNull(shadowOf(webView).getWebViewClient());
    }
}
