/*
 * Stand-in for the ad SDK's native ad loader, which can't be had here. No ad is served: the
 * container stays empty.
 */
package defpackage;

import android.app.Activity;
import android.view.ViewGroup;

public class NativeAdHelper {

    private ViewGroup container;

    public NativeAdHelper(Activity activity) {
    }

    public void setAdContainer(ViewGroup container) {
        this.container = container;
    }

    public void loadAd() {
    }
}
