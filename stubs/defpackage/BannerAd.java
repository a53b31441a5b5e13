/*
 * Stand-in for the ad SDK's banner, which can't be had here. No ad is served: the container stays
 * empty.
 */
package defpackage;

import android.app.Activity;
import android.view.ViewGroup;

public class BannerAd {

    public BannerAd(Activity activity) {
    }

    public void loadBanner(ViewGroup container, AdSize size) {
    }
}
