/*
 * Stand-in for the ad SDK's full-screen ad, which can't be had here. It has no ad to show, so every
 * request fails and the caller's action goes on.
 */
package defpackage;

import android.app.Activity;

public class AdGate {

    public AdGate(Activity activity) {
    }

    public void showAd(AdCallback callback) {
        callback.onAdFailed();
    }
}
