/*
 * A TextureView that plays the video at videoUri muted and once, drawing it onto its own surface.
 * prepare() does nothing until the surface texture is available and a uri is set, and it is called
 * again from onSurfaceTextureAvailable. Surface readiness, the preparing flag and the MediaPlayer
 * are shared between the player and texture callbacks and prepare/release. When the video size is
 * known, the frame is scaled to fill the view, centred and cropped, and the end of playback is
 * passed to completionListener.
 */
package com.calranix.relax.heart.common.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView

class PlayerView : TextureView, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnVideoSizeChangedListener, TextureView.SurfaceTextureListener {

    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var surfaceReady = false
    @JvmField var preparing = false
    @JvmField var videoUri: Uri? = null
    override fun onCompletion(mp: MediaPlayer?) {
        completionListener?.onComplete()
    }

    @JvmField var surface: Surface? = null

    constructor(context: Context) : super(context) {
        surfaceTextureListener = this
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        surfaceTextureListener = this
    }


    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Returning false makes MediaPlayer also call onCompletion after an error, so
        // completionListener fires in that case too.
        return false
    }

    override fun onPrepared(mp: MediaPlayer) {
        // Clearing the flag lets a later prepare() build a new player.
        preparing = false
        mp.start()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        this.surface = Surface(surface)
        this.surfaceReady = true
        prepare()
    }


    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Returning true lets the TextureView release the texture. The Surface and the player are both
     * dropped, so playback restarts only when onSurfaceTextureAvailable calls prepare() again.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        surfaceReady = false
        this.surface?.release()
        this.surface = null
        release()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    fun prepare() {
        if (!this.surfaceReady) {
            return
        }
        if (this.preparing) {
            return
        }
        if (videoUri == null) {
            return
        }
        try {
            // Any earlier player is stopped and released first, so the view holds at most one
            // MediaPlayer.
            release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.let {
                it.setSurface(surface)
                it.setOnCompletionListener(this)
                it.setOnErrorListener(this)
                it.setOnPreparedListener(this)
                it.setOnVideoSizeChangedListener(this)
                it.setVolume(0f, 0f)
                it.setDataSource(context, videoUri!!)
                it.prepareAsync()
                it.isLooping = false
                preparing = true
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun release() {
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        }
        preparing = false
        mediaPlayer = null
    }

    override fun onVideoSizeChanged(player: MediaPlayer?, width: Int, height: Int) {
        val videoWidth = width.toFloat()
        val videoHeight = height.toFloat()
        val viewWidth = this.width.toFloat()
        val viewHeight = this.height.toFloat()
        if (videoWidth <= 0f || videoHeight <= 0f || viewWidth <= 0f || viewHeight <= 0f) {
            return
        }
        val sx = videoWidth / viewWidth
        val sy = videoHeight / viewHeight

        // The video is scaled to cover the view. For example, a 1080x1920 view with a 1920x1080
        // video gives sx≈1.778, sy=0.5625 and scale≈1.778. The video then draws at about 3413x1920
        // and is shifted by translateX≈-1167, which crops the sides.
        val scale: Float = if (viewWidth * videoHeight < viewHeight * videoWidth)
            viewHeight / videoHeight
        else
            viewWidth / videoWidth

        val matrix = Matrix()
        // TextureView stretches the frame to the view, so scaling by sx and sy first restores the
        // video's own pixel size.
        matrix.setScale(sx, sy, 0f, 0f)
        matrix.postScale(scale, scale, 0f, 0f)
        val translateX = (viewWidth - sx * viewWidth * scale) * 0.5f
        val translateY = (viewHeight - sy * viewHeight * scale) * 0.5f
        matrix.postTranslate(translateX, translateY)
        setTransform(matrix)
    }

    @JvmField var completionListener: CompletionListener? = null

    fun setOnCompletionListener(listener: CompletionListener) {
        completionListener = listener
    }

    interface CompletionListener {
        fun onComplete()
    }

}
