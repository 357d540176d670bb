// Stand-in for the Google Mobile Ads SDK's ad request (the SDK is not rebuilt).
package mobileads;

import requests.RequestBuilder;

public final class AdRequestSpec {
    public AdRequestSpec(RequestBuilder builder) {
    }
}
