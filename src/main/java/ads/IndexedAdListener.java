package ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener shared by several screens; kind picks the action. 3 hides the native template of the
 * confirm dialog when no ad could be loaded.
 */
public final class IndexedAdListener extends AdListener {
    public final Object helper;
    public final int kind;
    public final View target;

    public IndexedAdListener(Object helper, int kind, View target) {
        this.helper = helper;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        target.setVisibility(View.GONE);
    }
}
