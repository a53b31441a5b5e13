/*
 * Stand-in for the app store's update library listener, which is not served here.
 */
package defpackage;

public interface UpdateSuccessListener<T> {

    void onSuccess(T result);
}
