/*
 * Plays one meditation's audio from the app assets and shows its progress. initViews takes the
 * item from the item_bean JSON extra, or else the first item of the loaded meditation data, then
 * prepares a MediaPlayer asynchronously with prepared and completion listeners. The first play tap
 * calls startProgressUpdates, which seeks, starts playback and subscribes a 50 ms ticker that
 * feeds MeditationProgressUpdater. Later taps toggle pause and resume. Back may pass through an
 * interstitial ad gate before it disposes the ticker, releases the player and finishes; onDestroy
 * also disposes and releases.
 */
package com.calranix.relax.heart.activity

import android.media.MediaPlayer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads2.BannerAd
import app.callback.MeditationCompletionListener
import app.callback.MeditationPreparedListener
import app.callback.MeditationProgressUpdater
import app.callback.MeditationSeekListener
import app.callback.MeditationAdCallback
import app.data.MeditationDataLoader
import com.calranix.relax.heart.bean.MeditationItemBean
import com.calranix.relax.heart.bean.MeditationBean
import app.ui.base.BaseActivity
import app.ads.AdController
import com.calranix.relax.heart.databinding.ActMeditationPlayBinding
import com.future.me.face.R
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.ads4.AdShowHelper
import app.ads4.InterstitialGate
import app.ads4.InterstitialCounter
import app.ads4.RemoteConfig
import app.ads4.AdResultListener
import app.debug.ScreenUtils

class MeditationPlayActivity : BaseActivity<ActMeditationPlayBinding>() {

    var pauseHandler:AdController? = null

    var item: MeditationItemBean? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * False until the first play tap and never set back to false in this class. It decides whether
     * the play button starts playback or toggles pause and resume.
     */
    var started = false
    /**
     * Holds the progress ticker so it can be replaced on a restart and disposed on back or
     * destroy.
     */
    var progressSubscription: Disposable? = null
    var lastPosition = DEFAULT_POSITION
    /**
     * Position in milliseconds passed to seekTo when playback starts; it begins at
     * DEFAULT_POSITION 0, so the first play starts at the beginning.
     */
    var seekPosition = DEFAULT_POSITION


    override fun initViews() {
        binding.idAdBannerLayout.visibility = View.GONE

        BannerAd.loadBanner(this, binding.idAdBannerLayout, MeditationAdCallback(this))

        val json = intent.getStringExtra("item_bean")
        if (json != null){
            // A present extra is read as the JSON of a MeditationItemBean, and Gson maps its
            // fields onto a new instance.
            item = Gson().fromJson(intent.getStringExtra("item_bean"), MeditationItemBean::class.java)
        }else{
            // Without an extra, the first item of the first MeditationBean is played, loading the
            // data first when meditationList is empty; the casts expect those element types.
            val bean = if (MeditationDataLoader.meditationList.size > 0){
                MeditationDataLoader.meditationList
            }else{
                MeditationDataLoader.getMeditationData()
            }
            item = (bean[0] as MeditationBean).data[0] as MeditationItemBean
        }

        val layoutParams = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight()
        binding.ivBack.requestLayout()

        binding.meditationPlayTitle.text = item?.title
        item?.let {
            mediaPlayer = MediaPlayer()
            try {
                // The audio lies inside the app package, so it is opened as a descriptor whose
                // start offset and length pick out the file's bytes.
                val fileDescriptor = resources.assets.openFd("audio/${it.audio}")
                mediaPlayer?.run {
                    reset()
                    setDataSource(fileDescriptor.fileDescriptor, fileDescriptor.startOffset, fileDescriptor.length)
                    fileDescriptor.close()
                    if (isPlaying) stop()
                    setOnPreparedListener(MeditationPreparedListener(this@MeditationPlayActivity))
                    setOnCompletionListener(MeditationCompletionListener(this@MeditationPlayActivity))
                    // prepareAsync returns at once; MeditationPreparedListener is called later
                    // when preparation finishes.
                    prepareAsync()
                }
            } catch (e: Exception) {
            }
        }

        // Sends the back icon through onBackPressed so it takes the same ad and cleanup path as
        // system back.
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.meditationPlayBtn.setOnClickListener {
            // The first tap starts playback through startProgressUpdates. Later taps toggle pause
            // and resume; lastPosition stays the duration that the prepared listener stored.
            if (started) {
                mediaPlayer?.apply {
                    if (isPlaying) {
                        pause()
                        binding.meditationPlayBtn.setImageResource(R.drawable.ic_meditation_play_player)
                    } else {
                        start()
                        binding.meditationPlayBtn.setImageResource(R.drawable.ic_meditation_pause_player)
                    }
                }
            } else {
                startProgressUpdates()
            }
        }

        binding.meditationPlaySeekBar.setOnSeekBarChangeListener(MeditationSeekListener(this))
    }

    /**
     * Marks playback as started and shows the progress bar. Only if the player is not playing does
     * it seek, start and replace the ticker; a call while playing changes just the flag, icon and
     * bar.
     */
    fun startProgressUpdates() {
        started = true
        binding.meditationPlayBtn.setImageResource(R.drawable.ic_meditation_play)
        if (binding.progressBar.visibility != View.VISIBLE) {
            binding.progressBar.visibility = View.VISIBLE
        }

        mediaPlayer?.apply {
            if (!isPlaying) {
                // Starts from seekPosition. The new ticker first fires after 50 ms and then every
                // 50 ms, about twenty updates a second.
                seekTo(seekPosition)
                start()
                // Disposes a ticker that is still running so two tickers never update the views at
                // once.
                if (progressSubscription?.isDisposed != true) {
                    progressSubscription?.dispose()
                }
                // Refresh the playback progress every 50 ms on the main thread
                progressSubscription = Observable
                    .interval(50, 50, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(MeditationProgressUpdater(this@MeditationPlayActivity))
            }
        }
    }

    override fun onBackPressed() {
        // Disposes the ticker first, so no later tick reaches MeditationProgressUpdater once the
        // player is released. It then pauses, stops and releases the player and finishes without
        // calling super.onBackPressed.
        val action = {
            progressSubscription?.dispose()
            mediaPlayer?.pause()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            finish()
        }

        // Same steps as action, run from the ad listener's second callback when the gate allows
        // it.
        val customAction = {
            progressSubscription?.dispose()
            mediaPlayer?.pause()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            finish()
        }

        // When the remote parameters turn interstitials off, back cleans up and closes at once
        // without counting a key point.
        if (!RemoteConfig.params.interAdIsOpen) {
            action()
            return
        }
        InterstitialCounter.addKeyPoint(
            this@MeditationPlayActivity,
            1,
            "meditation_play_finish"
        )
        // An ad is tried only when keyPointCount is strictly greater than getTimesThreshold, so a
        // count of 2 against a threshold of 2 still closes directly.
        if (InterstitialCounter.keyPointCount > InterstitialCounter.getTimesThreshold()) {
            // action is the listener's first callback; the second runs customAction only if
            // InterstitialGate.shouldShowAd returns true for this screen's close and purchase
            // actions.
            AdShowHelper.showInterstitialAd(this, AdResultListener(action, {
                if (InterstitialGate.shouldShowAd(
                        this@MeditationPlayActivity,
                        MeditationPlayCloseAction(this),
                        MeditationPlayPurchaseAction(this)
                    )
                ) {
                    customAction()
                }
            }))
        } else {
            action()
        }



    }

    override fun onPause() {
        super.onPause()
        pauseHandler?.pause()
    }

    override fun onResume() {
        super.onResume()
        pauseHandler?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        pauseHandler = null
        // Back has let them go already; a screen that ends any other way lets them go here.
        progressSubscription?.dispose()
        mediaPlayer?.release()
        // Clearing the field turns later null-safe calls on mediaPlayer into no-ops.
        mediaPlayer = null
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Formats milliseconds as mm:ss. For example, 754000 is 754 s, which is 12 minutes and 34
         * seconds, giving "12:34", and 65000 gives "01:05". Zero, negative values and anything
         * under one second show "00:00", and 100 minutes or more prints every digit, e.g.
         * "100:00".
         */
        @JvmStatic
        fun formatTime(time: Int): String {
            if (time <= 0) return "00:00"

            val seconds = time / 1000 % 60
            val minutes = time / 1000 / 60

            // Padded to two digits; the modulo keeps seconds at 59 or below.
            val secondsStr = if (seconds <= 0) {
                "00"
            } else if (seconds < 10) {
                "0$seconds"
            } else {
                seconds.toString()
            }

            val minuteStr = if (minutes > 0) {
                if (minutes < 10) {
                    "0$minutes"
                } else {
                    minutes.toString()
                }
            } else "00"
            return "$minuteStr:$secondsStr"
        }
    }
}
