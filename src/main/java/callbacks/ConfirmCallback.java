/*
 * A one-method listener whose onConfirm takes no arguments and returns nothing.
 */
package callbacks;

public interface ConfirmCallback {
    void onConfirm();
}
