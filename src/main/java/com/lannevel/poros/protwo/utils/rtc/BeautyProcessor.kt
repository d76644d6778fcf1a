/*
 * Passes each local video frame from the RTC engine through a FaceUnity FURenderer. The engine
 * calls frameCallback on its video thread. The first call sets up the renderer's surface there and
 * saves that thread's Looper. Later calls draw the beauty effect into a new texture while
 * frameReady is true. postStop uses the saved handler, so the surface is destroyed on the thread
 * that created it.
 */
package com.lannevel.poros.protwo.utils.rtc

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.faceunity.nama.FURenderer
import com.lannevel.poros.pro.PorosApplication
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame

class BeautyProcessor {

    private val mode = 2

    /**
     * The renderer is built when the object is constructed, so PorosApplication.context must
     * already be available.
     */
    val renderer: FURenderer = createRenderer(PorosApplication.context)

    private var firstFrame = true

    var frameReady = true

    private var handler: Handler? = null

    var listener: MatchListener? = null

    val frameCallback = NERtcVideoCallback { frame -> handleFrame(frame) }

    private fun createRenderer(context: Context): FURenderer {

        FURenderer.setupLibrary(context)
        val builder = FURenderer.Builder(context)
        builder.maxFaces(4)
        builder.inputTextureType(1)
        builder.inputOrientation(com.faceunity.nama.fromapp.utils.CameraUtils.getCameraOrientation(1))
        builder.h(false)
        builder.cameraFacing(1)
        builder.beautyEnabled(true)
        builder.mirror(false)

        val renderer = builder.build()
        com.faceunity.nama.e.a.BeautyParams.bindRenderer(renderer)

        return renderer
    }

    private fun handleFrame(frame:NERtcVideoFrame):Boolean{

        // The first frame arrives on the render thread: set the renderer up there and skip processing
        if(firstFrame){

            firstFrame = false
            // The thread running the first callback must have a Looper, or the !! throws.
            handler = Handler(Looper.myLooper()!!)

            renderer.onSurfaceCreated()
            listener?.onMatchReady()
            // The first frame goes through unprocessed, after onMatchReady is sent.
            return false
        }

        // AppConfig sets this from enableMic and stopRenderer clears it; while it is false, frames
        // skip the renderer.
        if(!frameReady){
            return false
        }

        val outputTexId = renderer.onDrawFrame(
            frame.data,
            frame.textureId,
            frame.width,
            frame.height
        )
        // The processed texture id is written into the same frame object that the engine passed
        // in.
        frame.textureId = outputTexId

        // An OES input is relabelled as an RGB texture so that the frame's format matches the new
        // texture id.
        if(frame.format == NERtcVideoFrame.Format.TEXTURE_OES){
            frame.format = NERtcVideoFrame.Format.TEXTURE_RGB
        }
        listener?.onMatchFrame()
        return true
    }

    private fun stopRenderer(){

        // frameReady is cleared before destroying the surface, so any later callback returns
        // before calling onDrawFrame.
        frameReady = false
        renderer.onSurfaceDestroyed()
    }

    fun postStop(){

        handler?.post {
            stopRenderer()
        }
    }
}
