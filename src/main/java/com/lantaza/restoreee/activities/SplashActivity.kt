/*
 * Runs the splash screen: it starts the dot animation and a countdown timer, then brings up ads
 * once consent allows it. Ads can start by two routes, the callback of the consent manager's
 * gatherConsent or a direct check of canRequestAds in onCreate. The initStarted flag makes sure
 * only the first of these routes runs. openNextScreen opens Continuek and closes the splash.
 */
package com.lantaza.restoreee.activities

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.lantaza.restoreee.MyApplication
import java.util.concurrent.atomic.AtomicBoolean
import consent.GoogleMobileAdsConsentManager
import app.listeners.SplashCountdownTimer
import adclient.AdsClient
import lantaza.restore.R
import lantaza.restore.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Shared by both routes into initializeAds so that ads are started at most once per activity
     * instance.
     */
    private val initStarted = AtomicBoolean(false)
    private var startTime: Long = 0
    @JvmField var canProceed = false
    var secondsRemaining: Long = 0

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.dotProgressBar.progressAnimator?.start()


        val counterTimer = findViewById<TextView>(
            R.id.timer
        )
        val progressDialog = SplashCountdownTimer(this,counterTimer)
        progressDialog.start()

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext);
        // The callback runs when consent gathering ends, which may come before or after the
        // canRequestAds check below, so either route may be first.
        googleMobileAdsConsentManager.gatherConsent(
            this
        ) {
            this.initializeAds();
        }

        if(googleMobileAdsConsentManager.canRequestAds()){
            this.initializeAds();
        }
    }

    /**
     * Starts ad initialization once the consent manager allows ad requests; runs only once.
     */
    fun initializeAds() {
        // getAndSet returns the old value. The first call sees false and goes on, and every later
        // call sees true and returns.
        if (initStarted.getAndSet(true)) {
            return
        }
        val adInitializationCompleteCallback =
            OnInitializationCompleteListener { }


        // The completion listener is empty, so showAdIfAvailable is called right after initialize
        // returns, not after initialization has finished.
        AdsClient.getInstance().initialize(this, adInitializationCompleteCallback)

        (application as MyApplication).appOpenAdManager.showAdIfAvailable(
            this
        )
    }

    override fun onDestroy() {
        // The dots repeat forever, so they are stopped once the splash is gone.
        binding.dotProgressBar.stopAnimation()
        super.onDestroy()
    }

    fun openNextScreen() {
        val intent = Intent(this, Continuek::class.java)
        startActivity(intent)
        // Calling finish takes the splash off the back stack, so Back from Continuek does not
        // return to it.
        finish()
    }
}
