/*
 * Stand-in for the ad service's config callback, which can't be had here.
 */
package defpackage;

public abstract class ConfigCallback {

    public abstract void onSuccess();

    public void onFailure(String errorCause) {
    }
}
