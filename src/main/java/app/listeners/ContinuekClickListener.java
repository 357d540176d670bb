/*
 * Runs one of four actions for a click, chosen by an integer fixed when the listener is built.
 * Case 0 shares a plain-text message that ends with a store link built from the package name. Case
 * 1 shows a full-screen loading dialog and then goes to MainActivity, either after an interstitial
 * ad or at once when there is no ad object. Case 2 opens the app's store page, and any other value
 * acts as a back press. Case 1 writes the activity's dialog and adsShown fields, and
 * StartActivityCallback later reads them to close the dialog before moving to the next screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lantaza.restoreee.activities.Continuek;
import com.lantaza.restoreee.activities.MainActivity;

import ads.AdmobAds;

import app.data.NullChecks;

import lantaza.restore.R;

public final class ContinuekClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0, 1 and 2 have their own actions, and every other value
     * falls to the back-press default.
     */
    public final int clickId;
    public final Continuek activity;

    /**
     * The activity comes first and the click id second, the reverse of the field order.
     */
    public ContinuekClickListener(Continuek continuek, int i) {
        clickId = i;
        activity = continuek;
    }

    @Override
    public final void onClick(View view) {
        int clickId = this.clickId;
        Continuek activity = this.activity;
        switch (clickId) {
            case 0:
                {
                    int initialValue = Continuek.INITIAL_VALUE;
                    NullChecks.checkParameter("this$0", activity);
                    Intent intent = new Intent();
                    // ACTION_SEND with a text/plain type lets the system offer any app that
                    // accepts shared text.
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "Hey check out best video downloader at: https://play.google.com/store/apps/details?id="
                            + activity.getPackageName());
                    intent.setType("text/plain");
                    activity.startActivity(intent);
                    return;
                }
            case 1:
                {
                    int initialValue = Continuek.INITIAL_VALUE;
                    NullChecks.checkParameter("this$0", activity);
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.dialog_interstial);
                    // Not cancelable, so the back key cannot close the loading dialog while the ad
                    // is pending.
                    dialog.setCancelable(false);
                    ((TextView) dialog.findViewById(R.id.loading_text)).setText("Loading Ad...");
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // ColorDrawable(0) is a fully transparent colour, so only the layout's own
                        // content is visible.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    Window attributesWindow = dialog.getWindow();
                    layoutParams.copyFrom(attributesWindow != null ? attributesWindow.getAttributes() : null);
                    // -1 is MATCH_PARENT for both width and height, so the dialog covers the whole
                    // screen.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    Window targetWindow = dialog.getWindow();
                    if (targetWindow != null) {
                        targetWindow.setAttributes(layoutParams);
                    }
                    // Stored on the activity so that this method's else branch, or
                    // StartActivityCallback after the ad, can dismiss the same dialog.
                    activity.dialog = dialog;
                    // Showing a dialog on a finishing or destroyed activity fails, so the dialog
                    // is only shown while the activity is alive. In that case adsShown stays false
                    // and nothing later tries to dismiss it.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        try {
                            Dialog currentDialog = activity.dialog;
                            if (currentDialog != null) {
                                currentDialog.show();
                            }
                            activity.adsShown = true;
                        } catch (Exception e) {
                            Log.e("Contunuek", "showWaitDialog" + e.getMessage());
                        }
                    }
                    // The intent is built once, before the ad, so both the ad path and the no-ad
                    // path open the same MainActivity screen.
                    Intent intent = new Intent(activity, MainActivity.class);
                    AdmobAds fullscreenAd = activity.fullscreenAd;
                    if (fullscreenAd != null) {
                        // The callback dismisses the dialog, starts MainActivity and finishes this
                        // activity once the ad reports completion.
                        fullscreenAd.showInterstitial(new StartActivityCallback(activity, intent));
                    } else {
                        Log.e("Contunuek", "admobAds is null");
                        // The flag is cleared before dismissing, so a later dismiss attempt is
                        // skipped. A failed dismiss is only logged, so navigation still happens.
                        if (activity.adsShown) {
                            try {
                                activity.adsShown = false;
                                Dialog currentDialog = activity.dialog;
                                if (currentDialog != null) {
                                    currentDialog.dismiss();
                                }
                            } catch (Exception dismissException) {
                                Log.i("Contunuek", "hideLoadingDialog: unable to dismiss WaitDialog. -> ", dismissException);
                            }
                        }
                        activity.startActivity(intent);
                        // Finishing removes this screen, so going back from MainActivity does not
                        // return here.
                        activity.finish();
                    }
                    return;
                }
            case 2:
                {
                    int initialValue = Continuek.INITIAL_VALUE;
                    NullChecks.checkParameter("this$0", activity);
                    // The market: URI is handed to whatever app handles store links, with this
                    // app's package as the id.
                    String marketUrl = "market://details?id=" + activity.getPackageName();
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
                    return;
                }
            default:
                {
                    int initialValue = Continuek.INITIAL_VALUE;
                    NullChecks.checkParameter("this$0", activity);
                    activity.onBackPressed();
                    return;
                }
        }
    }
}
