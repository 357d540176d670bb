package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.lantaza.restoreee.activities.Continuek;

import ads.AdCallback;

/**
 * The completion callback ContinuekClickListener passes to showInterstitial. When the ad finishes,
 * it closes the loading dialog if adsShown says one was shown, then starts the stored intent and
 * finishes Continuek.
 */
public final class StartActivityCallback implements AdCallback {
    public final Continuek activity;
    public final Intent intent;

    public StartActivityCallback(Continuek activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        int initialValue = Continuek.INITIAL_VALUE;
        Continuek activity = this.activity;
        if (activity.adsShown) {
            try {
                // The flag is cleared before dismissing, so a repeated call skips the dismiss. A
                // dismiss failure is only logged, so the screen change below still runs.
                activity.adsShown = false;
                Dialog dialog = activity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                Log.i("Contunuek", "hideLoadingDialog: unable to dismiss WaitDialog. -> ", e);
            }
        }
        // The intent is the MainActivity intent built in the click listener, and finishing keeps
        // Continuek out of the back stack.
        activity.startActivity(intent);
        activity.finish();
    }
}
