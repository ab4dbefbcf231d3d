/*
 * Stand-in for Huawei ML Kit face analysis (com.huawei.hms.mlsdk.face), which no registry here
 * serves: it finds one face in the middle of a frame and lays its 131 contour points on an oval
 * that fills most of the frame. A frame of one colour only (a blank picture, a plain camera
 * preview, a plain picture scaled for the screen), margins that are not opaque aside, has no
 * face.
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
        // Pixels that are not opaque (the margins around a fitted picture, its blended edge) are not
        // part of the picture.
        Integer first = null;
        for (int pixel : pixels) {
            if (pixel >>> 24 != 0xFF) {
                continue;
            }
            if (first == null) {
                first = pixel;
            } else if (!near(pixel, first)) {
                return false;
            }
        }
        return true;
    }

    /** Within two steps in each channel: a picture scaled for the screen varies that much. */
    private static boolean near(int a, int b) {
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((a >> shift & 0xFF) - (b >> shift & 0xFF)) > 2) {
                return false;
            }
        }
        return true;
    }
}
