/*
 * One-method callback with no arguments or result, usable as a lambda.
 */
package ads;

public interface AdCallback {
    void onComplete();
}
