// Stand-in for the Google Mobile Ads SDK's video options and their builder (the SDK is not rebuilt).
package mobileads;

public final class VideoSettings {
    public boolean startMuted;

    public VideoSettings(int unused) {
    }

    public VideoSettings(VideoSettings builder) {
        startMuted = builder.startMuted;
    }
}
