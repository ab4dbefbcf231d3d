/* Stand-in for xUtils3 (org.xutils), which no registry here serves: loads images by handing them on to Glide. */
package org.xutils;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;

public final class ImageManager {
    ImageManager() {
    }

    public void bind(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /**
     * Ignores options, which xUtils3 applies to the load, and returns nothing where xUtils3
     * returns a Cancelable; onCancelled is never called here.
     */
    public void loadDrawable(String url, ImageOptions options, Callback.CommonCallback<Drawable> callback) {
        new Handler(Looper.getMainLooper()).post(() -> Glide.with(x.app()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                callback.onSuccess(resource);
                callback.onFinished();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onError(new IllegalStateException("cannot load " + url), false);
                callback.onFinished();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        }));
    }
}
