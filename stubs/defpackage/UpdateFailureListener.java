/*
 * Stand-in for the app store's update library listener, which is not served here.
 */
package defpackage;

public interface UpdateFailureListener {

    void onFailure(Exception e);
}
