/*
 * Handles a successful face-detection task for the future-baby screen by branching on whether any
 * faces came back. The activity and the scanned bitmap come from the constructor. When faces exist
 * and the user is VIP, it randomly picks the stored father or mother sample and requests upload
 * credentials so that sample can be uploaded. A face scan listener is then attached to the father
 * scan view either way.
 */
package com.applovin.exoplayer2.a;

import android.graphics.Bitmap;

import app.network.ApiClient;
import app.callback.BabyImageCallback;
import app.callback.FaceFeaturePointAction;
import app.callback.FutureBabyInitAction;
import com.calranix.relax.heart.activity.FutureBabyActivity;
import com.calranix.relax.heart.common.bean.AWSBean;
import com.calranix.relax.heart.databinding.ActFutureBabyBinding;
import app.analytics.Analytics;
import app.ads4.BitmapUploadCallback;
import app.ads4.HoroscopeApi;
import app.ads4.S3Uploader;
import app.ads4.VipStatus;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class d_2 implements com.huawei.hmf.tasks.OnSuccessListener<Object> {
    public final int a;
    public final Object b_4;
    public final Object c;



    public d_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b_4 = first;
        this.c = second;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The casts run on every call, so the constructor must be given a FutureBabyActivity first
        // and a Bitmap second, and the task result must be a List, or a ClassCastException is
        // thrown here.
        FutureBabyActivity futureBabyActivity = (FutureBabyActivity) b_4;
        Bitmap bitmap = (Bitmap) c;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(futureBabyActivity, "this$0");
        Intrinsics.checkNotNullParameter(bitmap, "$it");
        Intrinsics.checkNotNullParameter(list, "mlFaces");
        // Both cases set a listener on faceFatherScanView; a non-empty list may also queue the VIP
        // request.
        if (!list.isEmpty()) {
            if (VipStatus.INSTANCE.isVip()) {
                Bitmap bitmap2 = null;
                // nextInt(2) returns 0 or 1, so each sample is chosen with equal chance;
                // sampleType records the choice as 1 for father or 2 for mother.
                if ( kotlin.random.Random.Default.nextInt(2) == 0) {
                    futureBabyActivity.sampleType = 1;
                    bitmap2 = Analytics.fatherBitmap;
                } else {
                    futureBabyActivity.sampleType = 2;
                    bitmap2 = Analytics.motherBitmap;
                }
                BabyImageCallback uploadListener = new BabyImageCallback(futureBabyActivity);
                // The static listener is set before the request starts, so the callback that
                // handles the upload result is the same one registered globally.
                S3Uploader.listener = uploadListener;
                HoroscopeApi.INSTANCE.request("/v1/user/credential", AWSBean.class, ApiClient.buildRequest("/v1/user/credential", "GET", null, null), new BitmapUploadCallback(bitmap2, uploadListener));
            }
            ((ActFutureBabyBinding) futureBabyActivity.getBinding()).faceFatherScanView.setOnFaceScanListener(new FaceFeaturePointAction(bitmap, futureBabyActivity, list));
        } else {
            ((ActFutureBabyBinding) futureBabyActivity.getBinding()).faceFatherScanView.setOnFaceScanListener(new FutureBabyInitAction(futureBabyActivity));
        }
    }





}
