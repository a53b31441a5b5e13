/*
 * Stand-in for the ad SDK's callback, which can't be had here. The screens subclass it and call
 * super on both methods.
 */
package defpackage;

public class AdCallback {

    public void onAdClosed() {
    }

    public void onAdFailed() {
    }
}
