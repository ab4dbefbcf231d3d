/*
 * Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks), which no registry here serves: a task that
 * already has its result. The app's code adds its success listener under the name a(); the
 * listener hears the result on the main thread.
 */
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    /** addOnSuccessListener. */
    public Task<TResult> a(OnSuccessListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
