package com.lannevel.poros.pro.utils

import android.content.Context
import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream

object SvgaPlayerUtil {

    /**
     * 解析 dataPath 并播放 SVGA
     */
    fun playSvga(context: Context, svgaImageView: SVGAImageView, dataPath: String) {
        val parser = SVGAParser(context)
        SVGAParser.shareParser().init(context)
        parser.decodeFromAssets(dataPath, SvgaCallback(svgaImageView))
    }

    /**
     * 通过本地文件播放 SVGA，文件不存在时下载礼物
     */
    fun playLocalSvga(
        context: Context,
        svgaImageView: SVGAImageView,
        dataPath: String,
        giftName: String
    ) {
        val file = File(dataPath)
        // When the file is absent, only a download starts and nothing plays on this call.
        if (file.exists()) {
            val fis = FileInputStream(file)
            val parser = SVGAParser(context)
            SVGAParser.shareParser().init(context)
            parser.decodeFromInputStream(fis, "", VisibleSvgaCallback(svgaImageView))
        } else {
            // The download is keyed by giftName, not by dataPath.
            GiftDownloader.downloadGift(giftName)
        }
    }

    /** 加载完成后设为可见并播放 */
    class VisibleSvgaCallback(private val svgaImageView: SVGAImageView?) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            // With a null view the loaded item is dropped; onError is empty, so a failed load
            // leaves the view unchanged.
            if (svgaImageView != null) {
                svgaImageView.visibility = View.VISIBLE
                val drawable = SVGADrawable(videoItem)
                drawable.resume()
                svgaImageView.setImageDrawable(drawable)
                svgaImageView.startAnimation()
            }
        }

        override fun onError() {}
    }

    /** 加载完成就播放 */
    class SvgaCallback(private val svgaImageView: SVGAImageView?) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            if (svgaImageView != null) {
                val drawable = SVGADrawable(videoItem)
                drawable.resume()
                svgaImageView.setImageDrawable(drawable)
                svgaImageView.startAnimation()
            }
        }

        override fun onError() {}
    }
}
