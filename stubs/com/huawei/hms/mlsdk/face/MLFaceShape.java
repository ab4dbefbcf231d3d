/* Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.face), which no registry here serves: the contour points of a face. */
package com.huawei.hms.mlsdk.face;

import com.huawei.hms.mlsdk.common.MLPosition;

import java.util.List;

public class MLFaceShape {
    private final List<MLPosition> points;

    MLFaceShape(List<MLPosition> points) {
        this.points = points;
    }

    public List<MLPosition> getPoints() {
        return points;
    }
}
