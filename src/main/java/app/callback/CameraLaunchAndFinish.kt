/*
 * When invoked with true, opens the camera screen and passes functionType under "function_type";
 * when invoked with false, does nothing.
 */
package app.callback

import android.content.Intent
import app.ui.base.BaseActivity
import com.calranix.relax.heart.activity.CameraActivity
import com.calranix.relax.heart.activity.CommonStartActivity

class CameraLaunchAndFinish(private val activity: BaseActivity<*>, private val functionType: Int) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("function_type", functionType)
            activity.startActivity(intent)
            // The calling activity is closed so back navigation skips it, except
            // CommonStartActivity, which stays on the stack.
            if (activity !is CommonStartActivity) {
                activity.finish()
            }
        }
    }
}
