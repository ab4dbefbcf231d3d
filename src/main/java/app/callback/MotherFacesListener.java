/*
 * Waits for a task to succeed and then chooses what the mother face scan view does when its scan
 * finishes. A non-empty result list installs an action that gets the bitmap, the activity and the
 * list, and an empty list installs a refresh action instead.
 */
package app.callback;

import android.graphics.Bitmap;

import com.calranix.relax.heart.activity.FutureBabyActivity;

import java.util.List;

import com.huawei.hmf.tasks.OnSuccessListener;

public final class MotherFacesListener implements OnSuccessListener<Object> {
    /**
     * Stored but not read in onSuccess.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MotherFacesListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The first constructor argument must be the FutureBabyActivity and the second the Bitmap,
        // or these casts throw ClassCastException.
        FutureBabyActivity activity = (FutureBabyActivity) this.first;
        Bitmap bitmap = (Bitmap) this.second;
        // The task result must be a List; a null result would throw at isEmpty().
        List list = (List) obj;
        if (!list.isEmpty()) {
            activity.getBinding().faceMotherScanView.setOnFaceScanListener(new FutureBabyMotherPointAction(bitmap, activity, list));
        } else {
            activity.getBinding().faceMotherScanView.setOnFaceScanListener(new FutureBabyRefreshLambda(activity));
        }
    }
}
