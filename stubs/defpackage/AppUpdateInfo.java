/*
 * Stand-in for the app store's update information, which only the store app gives.
 */
package defpackage;

public class AppUpdateInfo {

    private final int availability;

    AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    /** 1: no update, 2: an update is available. */
    public int updateAvailability() {
        return availability;
    }

    /** Type 1, the immediate update, is allowed when an update is available. */
    public boolean isUpdateTypeAllowed(int updateType) {
        return updateType == 1 && availability == 2;
    }
}
