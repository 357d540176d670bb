package adinit;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ads SDK start-up callback; kind picks the action. 1 has nothing left to do.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final int kind;

    public InitCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete() {
    }
}
