/*
 * Implemented by ActivityCallback, whose onConsentResult starts ads only when consent allows
 * requests.
 */
package callbacks;

public interface ConsentListener {
    void onConsentResult();
}
