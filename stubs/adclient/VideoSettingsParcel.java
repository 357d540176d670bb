// Stand-in for the Google Mobile Ads SDK's parcelled video options (the SDK is not rebuilt).
package adclient;

import mobileads.VideoSettings;

public final class VideoSettingsParcel {
    public final boolean startMuted;

    public VideoSettingsParcel(VideoSettings settings) {
        startMuted = settings.startMuted;
    }
}
