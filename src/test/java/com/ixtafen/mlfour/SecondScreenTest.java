/*
 * Checks the second screen: Play and Setting open their screens, the website button hands off to a
 * browser, and the rotating logo opens the web page screen with its own settings.
 */
package com.ixtafen.mlfour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondScreenTest {

    @Test
    public void startAndSettingOpenTheirScreens() {
        SecondActivity second = AppFlow.second();
        AppFlow.open(second, R.id.btPlay, StartActivity.class);
        AppFlow.open(second, R.id.btSetting, SettingActivity.class);
    }

    @Test
    public void websiteOpensTheWebsiteInABrowser() {
        SecondActivity second = AppFlow.second();
        // tap returns the Intent directly, because a browser is not a screen of this app that
        // AppFlow could build.
        Intent browser = AppFlow.tap(second, R.id.btWebSite);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        // The expected address is read from the same string resource, so the test stays in step if
        // the resource changes.
        assertEquals(second.getString(R.string.javaprogrammingtutorials), browser.getDataString());
    }

    @Test
    public void rotatingLogoOpensWebPageWithZoomAtFirstAddress() {
        SecondActivity second = AppFlow.second();
        // The left icon's animation is already set once setup() has finished.
        assertNotNull(second.findViewById(R.id.left_icon).getAnimation());
        SiteActivity site = AppFlow.open(second, R.id.right_icon, SiteActivity.class);
        WebView webView = site.findViewById(R.id.webView);
        assertEquals("http://132.win.qureka.com", shadowOf(webView).getLastLoadedUrl());
        // Unlike the page from the home screen's Site button, this page turns on built-in zoom and
        // sets a WebViewClient.
        assertTrue(webView.getSettings().getBuiltInZoomControls());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }
}
