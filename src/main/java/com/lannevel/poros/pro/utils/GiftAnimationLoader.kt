/*
 * Loads gift animations into a LottieAnimationView from files on disk. An unzip helper prepares
 * the image folder, openGiftStream chooses how to build the composition, and the apply helpers set
 * the composition and start playback. openGiftStream returns the open data stream so the caller
 * can later pass it to closeStream. When neither the image folder nor the data file exists, it
 * requests a download of the gift and returns null. getGiftName maps a one-based gift id to an
 * entry of GiftConfig.giftNames.
 */
package com.lannevel.poros.pro.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieImageAsset
import com.blankj.utilcode.util.ZipUtils
import com.lannevel.poros.pro.channel.GiftConfig
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object GiftAnimationLoader {

    /**
     * Treats imagePath as a zip file and extracts it into destPath. The target is created with
     * mkdir, which makes only the last folder. A missing source returns quietly, and any error is
     * printed and swallowed.
     */
    fun copyDirectory(imagePath: String, destPath: String) {
        try {
            val sourceDir = File(imagePath)
            val targetDir = File(destPath)
            if (!targetDir.exists()) {
                targetDir.mkdir()
            }
            if (!sourceDir.exists()) {
                return
            }
            ZipUtils.unzipFile(sourceDir, targetDir)

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * There are three cases. With no image folder but a data file, the animation plays without
     * external images. With the image folder present, images are decoded from it on demand, and
     * the data file must exist or null is returned. With neither present, a download is requested
     * and nothing plays.
     */
    fun openGiftStream(
        lottieAnimationView: LottieAnimationView,
        imagePath: String,
        dataPath: String,
        giftName: String
    ): FileInputStream? {
        var inputStream: FileInputStream? = null

        // With composition caching off, each call parses the file again.
        lottieAnimationView.setCacheComposition(false)
        val lottieDynamicFile = File(imagePath)
        val downloadingFile = File(dataPath)
        if (!lottieDynamicFile.exists()) {
            if (downloadingFile.exists()) {
                inputStream = FileInputStream(downloadingFile)
                try {
                    // Clears any delegate left by an earlier call that had an image folder, so the
                    // new composition does not look for images there.
                    lottieAnimationView.setImageAssetDelegate(null)
                } catch (ignored: Exception) {
                }
                LottieComposition.Factory.fromInputStream(inputStream) { lottieComposition ->
                    applyGiftComposition(
                        lottieAnimationView,
                        lottieComposition
                    )
                }
            } else {
                GiftDownloader.downloadGift(giftName)
            }
        } else {
            try {
                // Opening the data file can throw when only the image folder exists. In that case
                // the method returns null before the delegate is set or anything plays.
                inputStream = FileInputStream(downloadingFile)
                val lottieUrl =
                    lottieDynamicFile.absolutePath
                // The delegate builds each image path from the folder path plus the asset's file
                // name, so the folder must hold images under exactly those names.
                lottieAnimationView.setImageAssetDelegate { asset ->
                    return@setImageAssetDelegate decodeGiftBitmap(
                        lottieUrl,
                        asset
                    )
                }
                LottieComposition.Factory.fromInputStream(inputStream) { lottieComposition ->
                    applyFallbackComposition(
                        lottieAnimationView,
                        lottieComposition
                    )
                }
            } catch (ignored: Exception) {
                return null
            }
        }
        return inputStream
    }

    private fun decodeGiftBitmap(lottieUrl: String?, asset: LottieImageAsset?): Bitmap? {
        val options = BitmapFactory.Options()
        options.inScaled = true
        return BitmapFactory.decodeFile(
            lottieUrl + File.separator + asset!!.fileName,
            options
        )
    }

    private fun showFallbackView(lottieAnimationView: LottieAnimationView) {
        lottieAnimationView.setVisibility(View.VISIBLE)
    }

    private fun applyFallbackComposition(
        lottieAnimationView: LottieAnimationView,
        lottieComposition: LottieComposition?
    ) {
        // The view becomes visible 200 ms later, while the composition is set and playback starts
        // at once. applyGiftComposition follows the same order.
        lottieAnimationView.postDelayed({
            showFallbackView(lottieAnimationView)
        }, 200)

        // A null composition leaves the view's previous composition in place, but playAnimation is
        // still called.
        lottieComposition?.let {
            lottieAnimationView.setComposition(it)
        }
        lottieAnimationView.playAnimation()
    }

    private fun showGiftView(lottieAnimationView: LottieAnimationView) {
        lottieAnimationView.setVisibility(View.VISIBLE)
    }


    private fun applyGiftComposition(
        lottieAnimationView: LottieAnimationView,
        lottieComposition: LottieComposition?
    ) {
        lottieAnimationView.postDelayed({
            showGiftView(lottieAnimationView)
        }, 200)

        lottieComposition?.let {
            lottieAnimationView.setComposition(it)
        }
        lottieAnimationView.playAnimation()
    }

    /**
     * Accepts null, which covers the null results of openGiftStream. An IOException on close is
     * printed and ignored.
     */
    fun closeStream(inputStream: FileInputStream?) {
        try {
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 根据giftId获取giftName
     *
     * @param giftId 礼物id
     * @return 礼物名称
     */

    fun getGiftName(giftId: Int): String {
        // Ids are one-based. With three names, id 3 returns giftNames[2] and id 4 returns an empty
        // string.
        return if (giftId > GiftConfig.giftNames.size) {
            ""
        } else {
            GiftConfig.giftNames[giftId - 1]
        }
    }

}
