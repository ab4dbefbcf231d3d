/*
 * When invoked with true, opens the camera screen with functionType under "function_type" and
 * keeps the caller open. The outcome returns to the caller's onActivityResult under request code
 * 10001, so that code must match there.
 */
package app.callback

import android.content.Intent
import app.ui.base.BaseActivity
import com.calranix.relax.heart.activity.CameraActivity

class CameraLaunchForResult(private val activity: BaseActivity<*>, private val functionType: Int) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("function_type", functionType)
            activity.startActivityForResult(intent, 10001)
        }
    }
}
