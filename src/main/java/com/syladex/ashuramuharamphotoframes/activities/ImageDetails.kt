/*
 * Shows the picture decoded from the file path in the "ImgUrl" extra, along with a banner. Share
 * sends the file to a chooser through a content URI with a read grant, and delete asks for
 * confirmation first. Both the on-screen back arrow and the system back go through
 * handleBackPress, which offers an interstitial before the screen closes.
 */
package com.syladex.ashuramuharamphotoframes.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.syladex.ashuramuharamphotoframes.BuildConfig
import com.syladex.ashuramuharamphotoframes.R
import com.syladex.ashuramuharamphotoframes.applovinads.AdsUtils
import com.syladex.ashuramuharamphotoframes.applovinads.AplovinBanner

import java.io.File

/**
 * One saved picture (the file at the "ImgUrl" extra): share it, or delete it and hand RESULT_OK
 * back so that GalleryList reloads.
 */
class ImageDetails : AppCompatActivity() {

    lateinit var imageFile: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_share)
        // The extra is required; without it the !! throws and the screen fails to open.
        imageFile = File(intent.getStringExtra("ImgUrl")!!)
        findViewById<ImageView>(R.id.myImage).setImageBitmap(BitmapFactory.decodeFile(imageFile.path))

        findViewById<ImageView>(R.id.shareBtn).setOnClickListener {
            // Same authority as MainActivity uses for camera files, so one provider serves both.
            val uri = FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".provider", imageFile)
            val share = Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, getString(R.string.shareTxt)))
        }
        findViewById<ImageView>(R.id.deleteBtn).setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle(R.string.removeOpt)
                .setMessage(R.string.removeTxt)
                .setPositiveButton(R.string.yestxt) { _, _ ->
                    imageFile.delete()
                    // RESULT_OK is set whatever delete returned, so the caller reloads in either
                    // case.
                    setResult(RESULT_OK)
                    finish()
                }
                .setNegativeButton(R.string.canceltxt, null)
                .show()
        }
        findViewById<ImageView>(R.id.icbk).setOnClickListener { handleBackPress() }

        AplovinBanner.ShowBannerAD(this, findViewById<FrameLayout>(R.id.share_detail_banner))
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    fun handleBackPress() {
        // finish runs from both callbacks: after the interstitial is closed, or at once when none
        // was ready. The last argument loads the next interstitial for this ad unit.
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
            }, this, getString(R.string.muharam_frame_interstital), true
        )
    }
}
