package callbacks

import android.content.Intent
import app.dialogs.StatusDialog
import com.calranix.relax.heart.heartrate.activity.HeartRateResultActivity
import com.calranix.relax.heart.heartrate.activity.HeartRateTestActivity
import com.calranix.relax.heart.heartrate.view.HeartTextureView

/**
 * The measuring screen's side of the camera reading: shows each reading and the progress, keeps
 * the lowest and highest, and after SAMPLES readings opens the result with the average, min and
 * max. Losing the finger mid-measure starts over and shows the no-finger sheet.
 */
class HeartViewListener(private val activity: HeartRateTestActivity) : HeartTextureView.HeartListener {

    private var sum = 0

    override fun onHeartRate(heartRate: Int) {
        if (activity.isFinishing) return
        activity.sampleCount++
        sum += heartRate
        if (activity.isFirstRun) {
            activity.isFirstRun = false
            activity.minThreshold = heartRate
            activity.maxThreshold = heartRate
        } else {
            activity.minThreshold = minOf(activity.minThreshold, heartRate)
            activity.maxThreshold = maxOf(activity.maxThreshold, heartRate)
        }
        activity.binding.tvBpmNum.text = heartRate.toString()
        activity.binding.heartRateLoading.setProgress(minOf(100, activity.sampleCount * 100 / SAMPLES))
        if (activity.sampleCount >= SAMPLES) {
            val intent = Intent(activity, HeartRateResultActivity::class.java)
            intent.putExtra("average_bpm", sum / activity.sampleCount)
            intent.putExtra("min_bpm", activity.minThreshold)
            intent.putExtra("max_bpm", activity.maxThreshold)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /** Called for every frame: 0 means no finger on the camera, anything else the red level. */
    override fun onFingerStatus(status: Int) {
        if (status != 0) {
            activity.isMeasuring = true
            return
        }
        if (!activity.isMeasuring) return
        activity.isMeasuring = false
        activity.sampleCount = 0
        activity.isFirstRun = true
        sum = 0
        activity.binding.heartRateLoading.setProgress(0)
        if (!activity.isFinishing) {
            StatusDialog(activity).apply {
                showAlert(9)
                show()
            }
        }
    }

    companion object {
        /** Readings in one measurement; each takes about a second of frames. */
        const val SAMPLES = 15
    }
}
