/*
 * Starts the photo flow. A gallery pick or a camera shot is requested under REQUEST_IMAGE and
 * comes back to onActivityResult, which resolves the picture's URI, leaves it in Utils.imageUrl
 * and opens KhanHdFramesList. functionProvider records which source the pending request belongs
 * to, and cameraUri records where the camera was told to write, so each result is read the right
 * way. My work opens GalleryList, and every visit to this screen puts a banner from AplovinBanner
 * into home_banner.
 */
package com.syladex.ashuramuharamphotoframes

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.syladex.ashuramuharamphotoframes.Constants.FunctionProvider
import com.syladex.ashuramuharamphotoframes.Constants.Utils
import com.syladex.ashuramuharamphotoframes.activities.GalleryList
import com.syladex.ashuramuharamphotoframes.activities.KhanHdFramesList
import com.syladex.ashuramuharamphotoframes.applovinads.AplovinBanner

import java.io.File

/**
 * Dashboard: a photo from the gallery or the camera goes on to the frames list; My work opens the
 * saved pictures.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Which source the outstanding REQUEST_IMAGE came from. It is NONE between requests, so a
     * result with no pending click resolves to no picture.
     */
    var functionProvider = FunctionProvider.NONE
    /**
     * The camera app writes its photo to this URI, so the capture result is read from here rather
     * than from the returned intent.
     */
    var cameraUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per process, before any screen inflates a SimpleDraweeView; the Java-heap memory
        // chunks need no native library.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(
                applicationContext,
                ImagePipelineConfig.newBuilder(applicationContext)
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build()
            )
        }
        setContentView(R.layout.activity_main)

        findViewById<ImageView>(R.id.phonegalleryBtn).setOnClickListener {
            functionProvider = FunctionProvider.GALLERY
            startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_IMAGE)
        }
        findViewById<ImageView>(R.id.cameraBtn).setOnClickListener {
            val folder = File(Utils.getRootFolderDirectory(this))
            // Creates the folder if it is missing, so the camera app has a directory to write the
            // file into.
            folder.mkdirs()
            // The millisecond timestamp gives each shot its own file name, so earlier photos are
            // not overwritten.
            val photo = File(folder, "IMG_" + System.currentTimeMillis() + ".jpg")
            // The authority must match the FileProvider declared for this app. The write grant
            // below lets the camera app fill this content URI.
            cameraUri = FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".provider", photo)
            functionProvider = FunctionProvider.CAMERA
            startActivityForResult(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION),
                REQUEST_IMAGE
            )
        }
        findViewById<ImageView>(R.id.mywork).setOnClickListener {
            startActivity(Intent(this, GalleryList::class.java))
        }

        AplovinBanner.ShowBannerAD(this, findViewById<FrameLayout>(R.id.home_banner))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture, another request code or no pending source all give null. The
        // gallery's URI arrives in the result intent; the camera's is the one prepared before
        // launch.
        val uri = if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK) null else when (functionProvider) {
            FunctionProvider.GALLERY -> data?.data
            FunctionProvider.CAMERA -> cameraUri
            FunctionProvider.NONE -> null
        }
        // Cleared on every result, even a cancel, so a later result can't be matched to a stale
        // source.
        functionProvider = FunctionProvider.NONE
        if (uri != null) {
            // Handed on as a string in shared Utils state rather than as an intent extra.
            Utils.imageUrl = uri.toString()
            startActivity(Intent(this, KhanHdFramesList::class.java))
        }
    }

    companion object {
        const val REQUEST_IMAGE = 1
    }
}
