// Stand-in for the Google Mobile Ads SDK's media content (the SDK is not rebuilt).
package app.parcel;

public final class m2_2 {
    public final Object content;

    public m2_2(Object content) {
        this.content = content;
    }
}
