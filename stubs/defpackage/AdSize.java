/*
 * Stand-in for the ad SDK's banner sizes, which can't be had here.
 */
package defpackage;

public enum AdSize {
    SMART_BANNER
}
