/*
 * Stand-in for the ad SDK's initializer, which can't be had here. It keeps the settings it is
 * given and serves no ads.
 */
package defpackage;

import android.content.Context;

public class AdsInitializer {

    private static AdsInitializerBuilder settings;

    public static class AdsInitializerBuilder {

        private Context context;
        private int mode;
        private String packageName;
        private boolean enabled;

        public AdsInitializerBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public AdsInitializerBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public AdsInitializerBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public AdsInitializerBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public void init() {
            settings = this;
        }
    }
}
