/*
 * Stand-in for Huawei ML Kit face analysis (com.huawei.hms.mlsdk.face), which no registry here
 * serves: it finds one face in the middle of a frame and lays its 131 contour points on an oval
 * that fills most of the frame. A frame of one colour only (a blank picture, a plain camera
 * preview) has no face.
 */
package com.huawei.hms.mlsdk.face;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.common.MLPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MLFaceAnalyzer {
    public Task<List<MLFace>> asyncAnalyseFrame(MLFrame frame) {
        Bitmap bitmap = frame.readBitmap();
        if (isBlank(bitmap)) {
            return new Task<>(Collections.<MLFace>emptyList());
        }
        float cx = bitmap.getWidth() / 2f, cy = bitmap.getHeight() / 2f;
        float rx = bitmap.getWidth() * 0.3f, ry = bitmap.getHeight() * 0.35f;
        List<MLPosition> points = new ArrayList<>();
        for (int i = 0; i < 131; i++) {
            double angle = 2 * Math.PI * i / 131;
            points.add(new MLPosition(cx + (float) (rx * Math.sin(angle)), cy - (float) (ry * Math.cos(angle))));
        }
        return new Task<>(Collections.singletonList(new MLFace(new MLFaceShape(points))));
    }

    private static boolean isBlank(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) {
            if (pixel != pixels[0]) {
                return false;
            }
        }
        return true;
    }
}
