/*
 * Runs a six-second splash countdown that ticks about once a second and mirrors the remaining
 * seconds into both the SplashActivity's secondsRemaining field and the timer label. On finish it
 * zeroes the count and passes control to the application's app-open ad manager.
 */
package app.listeners

import android.os.CountDownTimer
import android.widget.TextView
import com.lantaza.restoreee.MyApplication
import com.lantaza.restoreee.activities.SplashActivity
import java.util.concurrent.TimeUnit

class SplashCountdownTimer(private val activity: SplashActivity,
                           private val timerView: TextView,
):  CountDownTimer(6000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // toSeconds truncates, so adding one shows 6 at 5999 ms left and 1 at 400 ms left; ticks
        // never display 0.
        activity.secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
        val timerString = "App is done loading in: ${activity.secondsRemaining}"
        timerView.text = timerString
    }

    override fun onFinish() {
        activity.secondsRemaining = 0
        timerView.text = "Done."

        val application = activity.application as MyApplication

        // Show the app open ad.
        application.appOpenAdManager.show(activity, SplashConsentListener(activity))
    }

}
