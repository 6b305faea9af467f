/*
 * Shows the frame images from Utils.framesBg in a two-column grid and places a banner ad in the
 * frames_banner frame. The toolbar back icon and the system back both go through handleBackPress.
 * It requests an interstitial and finishes the activity from either callback, so leaving never
 * depends on the ad succeeding.
 */
package com.syladex.ashuramuharamphotoframes.activities

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syladex.ashuramuharamphotoframes.Constants.Utils
import com.syladex.ashuramuharamphotoframes.R
import com.syladex.ashuramuharamphotoframes.adapters.FramesAdapter
import com.syladex.ashuramuharamphotoframes.applovinads.AdsUtils
import com.syladex.ashuramuharamphotoframes.applovinads.AplovinBanner

class KhanHdFramesList : AppCompatActivity() {

    lateinit var myRecycler: RecyclerView
    lateinit var gridLayout: GridLayoutManager
    lateinit var framesAdapter: FramesAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_islamic_frames_loader)
        myRecycler = findViewById<RecyclerView>(R.id.rv_parent)

        // Span count two puts two frames in each grid row.
        gridLayout = GridLayoutManager(applicationContext, 2)
        initRecycler()

        findViewById<ImageView>(R.id.icbk).setOnClickListener {
            handleBackPress()
        }


        AplovinBanner.ShowBannerAD(this, findViewById<FrameLayout>(R.id.frames_banner))

    }

    /**
     * Must run after gridLayout is assigned in onCreate, because reading a lateinit property
     * before assignment throws.
     */
    fun initRecycler() {
        myRecycler.layoutManager = gridLayout
        framesAdapter = FramesAdapter(Utils.framesBg)
        myRecycler.adapter = framesAdapter


        // Keeps up to 20 off-screen item views bound, so scrolling back to them needs no
        // rebinding.
        findViewById<RecyclerView>(R.id.rv_parent).setItemViewCacheSize(20)


    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Skips super, so the activity closes only through the finish calls in handleBackPress.
     */
    override fun onBackPressed() {
        handleBackPress()
    }


    /**
     * Handles back button press by showing an ad before finishing the activity.
     */
    fun handleBackPress() {
        AdsUtils.showInterstitialAd(
            false,
            null,
            object : AdsUtils.AdListener {
                override fun onAdLoaded() {
                    finish()
                }

                override fun onAdError() {
                    finish()
                }
            }, this,getString(R.string.muharam_frame_interstital),true)
    }
}
