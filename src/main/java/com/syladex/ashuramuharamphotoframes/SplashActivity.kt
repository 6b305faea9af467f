/*
 * Splash screen that preloads a native ad, a banner and an interstitial while a progress bar
 * shows, then after five seconds swaps the bar for a start button. The native ad is placed into
 * its frame only once its preload reports loaded. Pressing start asks for the interstitial and
 * opens MainActivity from either listener callback. The splash then finishes, so back does not
 * return here.
 */
package com.syladex.ashuramuharamphotoframes

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.syladex.ashuramuharamphotoframes.applovinads.AdsUtils
import com.syladex.ashuramuharamphotoframes.applovinads.AplovinBanner
import com.syladex.ashuramuharamphotoframes.helper.UI

class SplashActivity : AppCompatActivity() {

    var frameForNative: FrameLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Cutout mode exists only from API 28; short-edges lets the splash draw into the notch
        // area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        frameForNative = findViewById(R.id.show_native_add)

        findViewById<AppCompatButton>(R.id.start_button).setOnClickListener {
            navigateMainDashBoard()
        }


           // The start button stays hidden for 5000 ms, so the ad preloads get that long before
           // the user can leave the screen.
           Handler(Looper.getMainLooper()).postDelayed({
               findViewById<ProgressBar>(R.id.m_prgrss_bar).visibility = View.GONE
               findViewById<AppCompatButton>(R.id.start_button).visibility = View.VISIBLE
           }, 5000)


        AdsUtils.preLoadNativeAd(object : AdsUtils.AdListener {
            override fun onAdLoaded() {
                AdsUtils.showNativeAd(
                    this@SplashActivity,
                    findViewById(R.id.show_native_add),
                    null,
                    getString(R.string.muharam_frame_native),
                    true,
                    0
                )
            }

                // A failed native load leaves the frame empty and triggers nothing else.
                override fun onAdError() {

            }
        }, this, getString(R.string.muharam_frame_native))

        AplovinBanner.PreFetchBanner(this)




        AdsUtils.preLoadInterstitialAd(null, this, getString(R.string.muharam_frame_interstital))
    }

    /**
     * Shows an interstitial ad if available, then navigates the user to the MainActivity.
     */
     fun navigateMainDashBoard() {
        // Both callbacks navigate the same way, so the user reaches MainActivity whether or not an
        // ad appears.
        AdsUtils.showInterstitialAd(
            false,
            null,
            object : AdsUtils.AdListener {
            override fun onAdLoaded() {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                // Zero for both animation ids suppresses the transition between the two screens.
                overridePendingTransition(0, 0)
                finish()
            }

            override fun onAdError() {

                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                overridePendingTransition(0, 0)
                finish()
            }
        }, this,getString(R.string.muharam_frame_interstital),true)


    }

    /**
     * Hides the system UI when the activity is in the foreground.
     */
    override fun onResume() {
        // Runs on each resume, so the system bars are hidden again after the activity returns to
        // the foreground.
        UI.hideSystemUI(this)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
