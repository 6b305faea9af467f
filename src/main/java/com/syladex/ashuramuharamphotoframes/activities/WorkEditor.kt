/*
 * Composes a framed photo: the frame picked by Utils.framePosition is drawn as an overlay, the
 * user's picture from Utils.imageUrl sits in a touch-movable CollageView, and stickers chosen from
 * a horizontal list are added to canvasLayout. Saving and leaving both go through
 * AdsUtils.showInterstitialAd, and its loaded and error callbacks lead to the same action. Saving
 * captures canvasLayout's drawing cache as a PNG in a private app directory. savebool is the
 * shared gate: onCreate sets it, removeImage clears it, and the save callbacks check it.
 */
package com.syladex.ashuramuharamphotoframes.activities

import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.syladex.ashuramuharamphotoframes.Constants.Utils
import com.syladex.ashuramuharamphotoframes.R
import com.syladex.ashuramuharamphotoframes.Ui.HorizontalListView
import com.syladex.ashuramuharamphotoframes.adapters.CustomArrayAdapter
import com.syladex.ashuramuharamphotoframes.applovinads.AdsUtils
import com.syladex.ashuramuharamphotoframes.applovinads.AplovinBanner
import com.syladex.ashuramuharamphotoframes.collageviews.CollageView
import com.syladex.ashuramuharamphotoframes.collageviews.MultiTouchListener
import com.syladex.ashuramuharamphotoframes.stickerview.StickerImageView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class WorkEditor : AppCompatActivity(), View.OnClickListener {
    var iv_sticker: StickerImageView? = null
    val isClickedTwo = false
    var savebool = false
    lateinit var replaceMap: HashMap<Int, Int>
    var final_bitmap: Bitmap? = null
    /**
     * Tracks whether the sticker list is showing, so each tap on the stickers button flips it.
     */
    var isClicked = false
    /**
     * Index into stickerDrawables; the list click sets it just before addSticker reads it.
     */
    var stickerPosition = 0
    var screenWidth = 0
    var screenHeight = 0
    var categoryBtn: ImageView? = null
    var saveBtn: ImageView? = null
    var clearBtn: ImageView? = null
    var frameBgBitmap: Bitmap? = null
    var myBitmap: Bitmap? = null
        private set
    var bgImageView: ImageView? = null
    var stickers: ImageView? = null
    var hlvframes: HorizontalListView? = null
    var imgCollageHair: CollageView? = null
    var canvasLayout: RelativeLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photos_editor)

        replaceMap = HashMap()


        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        stickers = findViewById(R.id.stickers)
        bgImageView = findViewById(R.id.bgImageView)
        hlvframes = findViewById(R.id.hlvframes)
        canvasLayout = findViewById(R.id.canvasLayout)

        categoryBtn = findViewById(R.id.categoryBtn)
        saveBtn = findViewById(R.id.saveBtn)
        clearBtn = findViewById(R.id.clearBtn)

        categoryBtn!!.setOnClickListener(this)
        saveBtn!!.setOnClickListener(this)
        clearBtn!!.setOnClickListener(this)
        stickers!!.setOnClickListener(this)


        // Saving is allowed from the start, even when no picture was loaded; only removeImage
        // turns it off.
        savebool = true


        // Utils.framePosition indexes Utils.framesBg; the decoded bitmap is kept because
        // removeImage checks it before removing the picture.
        frameBgBitmap = BitmapFactory.decodeResource(resources, Utils.framesBg[Utils.framePosition])
        bgImageView!!.setImageBitmap(frameBgBitmap)
        bgImageView!!.bringToFront()


        imgCollageHair = findViewById(R.id.imgCollageHair)

        // With no URI the collage view stays empty and gets no touch listener, so only the frame
        // and stickers can be moved or shown.
        if (Utils.imageUrl != null) {
            imgCollageHair!!.setImageBitmap(getPreviousPicture(Utils.imageUrl))
            // The picture is raised above the frame here, so it covers the frame until something
            // restacks bgImageView.
            imgCollageHair!!.bringToFront()
            imgCollageHair!!.setOnTouchListener(MultiTouchListener(bgImageView))
        }



        // Returning false leaves the long press unconsumed; the delete prompt appears only when
        // Utils.checkLong is set, and YES blanks the image without touching savebool.
        imgCollageHair!!.setOnLongClickListener(View.OnLongClickListener {
            imgCollageHair!!.bringToFront()


            if (Utils.checkLong) {
                val alertBuilder = AlertDialog.Builder(this@WorkEditor)
                alertBuilder.setMessage("Are you sure to delete?")
                alertBuilder.setPositiveButton("YES") { dialog, which -> imgCollageHair!!.setImageResource(0) }
                alertBuilder.setNegativeButton("NO") { dialog, which -> dialog.cancel() }
                alertBuilder.show()
            }
            false
        })


        findViewById<ImageView>(R.id.icbk)
            .setOnClickListener {
                handleBackPress()
            }


        AplovinBanner.ShowBannerAD(this, findViewById<FrameLayout>(R.id.editor_banner))


    }

    /**
     * Decodes the whole image through the content resolver at full size.
     */
    fun getPreviousPicture(uri: String?): Bitmap? {

        return MediaStore.Images.Media.getBitmap(this.contentResolver, Uri.parse(uri))
    }



    /**
     * Puts the frame over the picture and then the latest sticker on top; the context argument is
     * not used.
     */
    fun showvisible(context: Context?) {
        bgImageView!!.bringToFront()
        canvasLayout!!.invalidate()
        if (iv_sticker != null) {
            iv_sticker!!.bringToFront()
        }
    }
    fun showInvisible(context: Context?) {
        canvasLayout!!.invalidate()
        if (iv_sticker != null) {
            iv_sticker!!.bringToFront()
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.categoryBtn -> {
                var intent = Intent(applicationContext, KhanHdFramesList::class.java)
                startActivity(intent)


            }
            R.id.clearBtn -> removeImage()
            // Both callbacks restack the frame and then the newest sticker before the capture, so
            // the saved PNG shows the frame over the photo with that sticker uppermost.
            R.id.saveBtn ->

                AdsUtils.showInterstitialAd(
                false,
                null,
                object : AdsUtils.AdListener {
                    override fun onAdLoaded() {
                        if (savebool) {
                            bgImageView!!.bringToFront()
                            if (iv_sticker != null) iv_sticker!!.bringToFront()
                            canvasLayout!!.invalidate()
                            saveImage()
                        } else {
                            Toast.makeText(
                                applicationContext,
                                "First set Image", Toast.LENGTH_SHORT
                            ).show()
                        }

                    }

                    override fun onAdError() {

                        if (savebool) {

                            bgImageView!!.bringToFront()
                            if (iv_sticker != null) iv_sticker!!.bringToFront()
                            canvasLayout!!.invalidate()
                            saveImage()

                        } else {
                            Toast.makeText(
                                applicationContext,
                                "First set Image", Toast.LENGTH_SHORT
                            ).show()
                        }

                    }
                },
                this,
                    getString(R.string.muharam_frame_interstital),
                true
            )
            // The first tap shows the list and rebuilds its adapter; the next tap only hides it.
            R.id.stickers -> {
                isClicked = if (isClicked) {
                    hlvframes!!.visibility = View.GONE
                    false
                } else {
                    hlvframes!!.visibility = View.VISIBLE
                    setStickers()
                    true
                }
            }
        }
    }

    /**
     * Twenty drawables; list positions 0 to 19 map straight onto these entries.
     */
    val stickerDrawables = arrayOf(
        R.drawable.s_1,
        R.drawable.s_2,
        R.drawable.s_3,
        R.drawable.s_4,
        R.drawable.s_5,
        R.drawable.s_6,
        R.drawable.s_7,
        R.drawable.s_8,
        R.drawable.s_9,
        R.drawable.s_10,
        R.drawable.s_11,
        R.drawable.s_12,
        R.drawable.s_13,
        R.drawable.s_14,
        R.drawable.s_15,
        R.drawable.s_16,
        R.drawable.s_17,
        R.drawable.s_18,
        R.drawable.s_19,
        R.drawable.s_20
    )



    val checkDirectoryList = ArrayList<String>()
    val savedStickers = ArrayList<String>()
    val downloadableStickers = ArrayList<String>()

    /**
     * Runs on every opening of the list, so each opening builds a fresh adapter and listener over
     * the same drawables.
     */
    fun setStickers() {
        val adapter = CustomArrayAdapter(applicationContext, stickerDrawables)
        hlvframes = findViewById(R.id.hlvframes)
        hlvframes!!.visibility = View.VISIBLE
        hlvframes!!.setAdapter(adapter)
        hlvframes!!.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(arg0: AdapterView<*>?, arg1: View, pos: Int, arg3: Long) {
                // pos indexes stickerDrawables, so it stays within 0 to 19.
                stickerPosition = pos
                addSticker()
            }
        }
    }


    /**
     * Every pick creates a new StickerImageView and adds it to canvasLayout. iv_sticker keeps only
     * the newest one, so earlier stickers stay in the layout but are never restacked before
     * saving.
     */
    fun addSticker() {
        val imageSticker = BitmapFactory.decodeResource(resources, stickerDrawables[stickerPosition])

        iv_sticker = StickerImageView(applicationContext)

        iv_sticker!!.setImageBitmap(imageSticker)


        iv_sticker!!.bringToFront()
        canvasLayout!!.addView(iv_sticker)


    }


    /**
     * Ok removes the picture view from canvasLayout only while frameBgBitmap is set, then clears
     * savebool so later saves show "First set Image". removeViewInLayout does not request a new
     * layout pass.
     */
    fun removeImage() {
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setTitle("Remove Image!")
        alertBuilder.setMessage("Are you sure to want to remove selected image?")
        alertBuilder.setPositiveButton("Ok") { dialog, which ->
            if (frameBgBitmap != null) {
                canvasLayout!!.removeViewInLayout(imgCollageHair)
                savebool = false
            }
        }
        alertBuilder.setNegativeButton("Cancel") { dialog, which -> }
        val alert = alertBuilder.create()
        alert.show()
    }

    /**
     * Turns the drawing cache on just long enough to read it. Bitmap.createBitmap copies the
     * cached image so the copy outlives the cache once it is turned off. Any exception thrown here
     * shows "Not saved".
     */
    private fun saveImage() {
        try {
            canvasLayout!!.isDrawingCacheEnabled = true
            val temp = canvasLayout!!.drawingCache
            final_bitmap = Bitmap.createBitmap(temp)
            canvasLayout!!.isDrawingCacheEnabled = false
            saveToInternalStorage(final_bitmap!!)
            Toast.makeText(applicationContext, "Saved", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(applicationContext, "Not saved", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * getDir creates the private "muharam" directory under the app's data if needed, or returns it
     * if it exists. The return value is that directory's path, not the file's path.
     */
    fun saveToInternalStorage(bitmapImage: Bitmap): String? {
        val cw = ContextWrapper(applicationContext)
        val directory = cw.getDir("muharam", Context.MODE_PRIVATE)
        val mypath = File(directory, generateImageName())
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(mypath)
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // fos stays null if opening the stream failed, and that case goes through this
                // close call as well.
                fos!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return directory.absolutePath
    }

    fun generateImageName(): String {
        // kk is the hour from 1 to 24, so names are IMG_ followed by eight date digits, an
        // underscore and six time digits. Two saves within the same second get the same name, and
        // the second overwrites the first.
        return "IMG_" + DateFormat.format("yyyyMMdd_kkmmss", Date()) + ".png"
    }




    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs only after at least one save. It swaps the frame view's bitmap for the last captured
     * image and resets replaceMap before a garbage-collection hint.
     */
    override fun onDestroy() {
        if (final_bitmap != null) {
            bgImageView!!.setImageBitmap(null)
            bgImageView!!.destroyDrawingCache()
            bgImageView!!.setImageBitmap(final_bitmap)
            replaceMap = HashMap()
            System.gc()
        }
        super.onDestroy()
    }





    /**
     * The system back action and the icbk button share one path.
     */
    override fun onBackPressed() {
        handleBackPress()
    }



    /**
     * The activity closes whether the interstitial loads or fails, so leaving never depends on the
     * ad.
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

            },
            this@WorkEditor,
            getString(R.string.muharam_frame_interstital),
            true
        )
    }


}
