/*
 * Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.common), which no registry here serves: a point
 * in frame pixels. The app's code reads x and y as the fields a and b.
 */
package com.huawei.hms.mlsdk.common;

public class MLPosition {
    public final Float a;
    public final Float b;

    public MLPosition(Float x, Float y) {
        this.a = x;
        this.b = y;
    }
}
