/*
 * Shows a camera preview on a surface, turns the flash on as a torch and routes preview frames to
 * a HeartRateCameraCallback that receives this view. The surface callbacks configure the camera,
 * but only when the camera field is already set. surfaceChanged chooses the preview size whose
 * aspect ratio is closest to the surface's before the preview starts. The per-frame fields are
 * public state for the preview callback, and HeartListener gives callers the heart-rate and
 * finger-status callbacks.
 */
package com.calranix.relax.heart.heartrate.view;

import app.heartrate.HeartRateCameraCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;

public class HeartTextureView extends SurfaceView {

    public static final int CLASS_ID;

    public Camera camera;
    public SurfaceHolder holder = null;
    public PowerManager.WakeLock wakeLock;
    public HeartListener listener;

    public long startTime = 0;
    public int frameCount = 0;
    public double lastAverage = 0.0;
    public boolean measuring = true;
    public int sampleIndex = 0;
    public int sampleSize = 30;
    public int channelCount = 4;
    /**
     * Sized from channelCount when the field initializer runs, so channelCount has to stay
     * declared above it or the array would get length 0.
     */
    public final int[] channelSums = new int[channelCount];
    public final int[] history = new int[sampleSize];
    /** Where the history ring wraps: its length. */
    public int historySize = sampleSize;
    /**
     * Created while the fields are initialized, so it holds this view from the start.
     */
    public HeartRateCameraCallback previewCallback = new HeartRateCameraCallback(this);

    static {
        CLASS_ID = 0;
    }

    @SuppressLint("InvalidWakeLockTag")
    public HeartTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        holder = getHolder();
        holder.addCallback(surfaceCallback);
        // Android sets this surface type itself on API 11 and later, where the call has no effect.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A full wake lock keeps the screen on at full brightness while it is held.
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "DoNotDimScreen");
        // With reference counting off, one release() undoes any number of acquire() calls.
        wakeLock.setReferenceCounted(false);
    }

    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                // If the camera is still null when the surface appears, nothing is attached and
                // the preview cannot show.
                if (camera != null) {
                    camera.setPreviewDisplay(HeartTextureView.this.holder);
                    camera.setPreviewCallback(previewCallback);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void surfaceDestroyed(SurfaceHolder holder) {

        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                // Parameters are all set on one copy and applied together before startPreview, so
                // the preview starts with the torch on and the chosen size.
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                Camera.Size size = getSmallestPreviewSize(width, height, parameters.getSupportedPreviewSizes());
                parameters.setPreviewSize(size.width, size.height);
                camera.setParameters(parameters);
                camera.startPreview();
            }
        }
    };

    // Picks the preview size whose aspect ratio is closest to the surface's.
    private Camera.Size getSmallestPreviewSize(int width, int height, List<Camera.Size> sizes) {
        Camera.Size result = null;
        // Long side over short side, so portrait and landscape give the same value: 1080x1920
        // gives 1.778.
        float aspectRatio = (float) Math.max(width, height) / Math.min(width, height);
        float diff = -1.0F;
        for (Camera.Size size : sizes) {
            float newDiff = Math.abs((float) Math.max(size.width, size.height) / Math.min(size.width, size.height) - aspectRatio);
            // The -1 sentinel means the first size always seeds the best match.
            if (diff < 0.0F) {
                diff = newDiff;
                result = size;
            }
            // Strict less-than keeps the earlier size on ties. Example: against 1.778, 640x480
            // differs by 0.444 and 1280x720 by 0, so 1280x720 wins. An empty list returns null.
            if (newDiff < diff) {
                diff = newDiff;
                result = size;
            }
        }
        return result;
    }

    public void setListener(HeartListener listener) {
        this.listener = listener;
    }

    public interface HeartListener {
        void onHeartRate(int heartRate);
        void onFingerStatus(int status);
    }
}
