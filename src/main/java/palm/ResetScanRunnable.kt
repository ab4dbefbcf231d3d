package palm

import com.calranix.relax.heart.views.FaceScanView

/** Starts the face scan once the view is laid out; repeat is the animator's repeat count. */
class ResetScanRunnable(private val scanView: FaceScanView, private val repeat: Int) : Runnable {
    override fun run() {
        scanView.startScan(repeat)
    }
}
