// Stand-in for the Google Mobile Ads SDK's ad request builder (the SDK is not rebuilt).
package requests;

public final class RequestBuilder {
    public RequestBuilder(int unused) {
    }
}
