// Stand-in for the Google Mobile Ads SDK's ad loader builder delegate (the SDK is not rebuilt): keeps
// the native-ad listeners and options it is given.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.xg;

import java.util.ArrayList;
import java.util.List;

public final class AdLoaderBuilderDelegate {
    public final List<oi> listeners = new ArrayList<>();
    public xg options;

    public void addNativeAdListener(oi listener) throws RemoteException {
        listeners.add(listener);
    }

    public void setNativeAdOptions(xg options) throws RemoteException {
        this.options = options;
    }
}
