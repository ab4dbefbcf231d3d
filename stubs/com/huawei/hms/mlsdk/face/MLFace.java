/* Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.face), which no registry here serves: a found face. */
package com.huawei.hms.mlsdk.face;

public class MLFace {
    private final MLFaceShape shape;

    MLFace(MLFaceShape shape) {
        this.shape = shape;
    }

    /** Every shape type gives the face's full contour, 131 points. */
    public MLFaceShape getFaceShape(int type) {
        return shape;
    }
}
