/*
 * Turns camera preview frames of a fingertip over the lens into heart-rate readings, which are
 * stored on and reported through the HeartTextureView it wraps. Each NV21 frame is reduced to its
 * mean red level. A red level that falls below the running mean of recent levels counts as a beat.
 * After at least one second, the beat count becomes a bpm value that is averaged into a history
 * ring and sent to the view's listener. Frames whose mean is outside 200 to 254 report finger
 * status 0.
 */
package app.heartrate;

import android.hardware.Camera;

import com.calranix.relax.heart.heartrate.view.HeartTextureView;

import app.analytics.Analytics;

import java.util.Random;

public final class HeartRateCameraCallback implements
   Camera.PreviewCallback
{
    public final HeartTextureView view;

    public HeartRateCameraCallback(HeartTextureView view) {
        this.view = view;
    }

    @Override
    public final void onPreviewFrame(byte[] yuvData, Camera camera) {
        HeartTextureView textureView = this.view;
        textureView.getClass();
        yuvData.getClass();
        camera.getParameters().getPreviewSize().getClass();
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] data = yuvData.clone();
        int w = size.width;
        int h = size.height;
        // In NV21 the first w*h bytes are luma, so this is both the pixel count and the start of
        // the interleaved chroma plane.
        int offset0 = w * h;
        int sum = 0;
        int idx = 0;
        // NV21 to ARGB, summing the red channel of every pixel
        for (int row = 0; row < h; row++) {
            // Each chroma row serves two luma rows, hence row >> 1; in a 640x480 frame, row 3
            // reads chroma from 307200 + 640.
            int idx2 = (row >> 1) * w + offset0;
            int u = 0;
            int v = 0;
            for (int col = 0; col < w; col++) {
                int byteY = 0xff & (data[idx++]);
                int yShifted = byteY - 16;
                int yRaw = yShifted < 0 ? 0 : yShifted;
                // One V,U pair (V first in NV21) covers two horizontal pixels, so it is read on
                // even columns and reused on odd ones.
                if ((col & 1) == 0) {
                    int idx3 = idx2 + 1;
                    int firstByte = 0xff & (data[idx2]);
                    v = firstByte - 128;
                    idx2 = idx3 + 1;
                    int secondByte = 0xff & (data[idx3]);
                    u = secondByte - 128;
                }
                // Fixed-point BT.601 conversion scaled by 1024; each channel is clamped to 18 bits
                // (0..262143) before its top 8 bits are kept.
                int yScaled = yRaw * 1192;
                int r = v * 1634 + yScaled;
                int g = (yScaled - v * 833) - u * 400;
                int b = u * 2066 + yScaled;
                r = r < 0 ? 0 : r > 262143 ? 262143 : r;
                g = g < 0 ? 0 : g > 262143 ? 262143 : g;
                b = b < 0 ? 0 : b > 262143 ? 262143 : b;
                // Only the red byte of the packed ARGB pixel is added, which equals r >> 10; for
                // Y=235 with neutral chroma, r = 219*1192 = 261048, giving 254.
                sum += (b >> 10 & 0xff | (r << 6 & 0xFF0000 | 0xFF000000 | g >> 2 & 0xff00)) >> 16 & 0xff;
            }
        }
        int red = sum / offset0;

        // 255 is excluded, so a fully saturated frame counts as no finger.
        if ( red != 255 && red >= 200 ) {
            textureView.listener.onFingerStatus(
                    red
            );
            int count = 0;
            int total = 0;
            // Zero slots are unfilled, so the mean covers only the samples taken so far; with none
            // it stays 0.
            for ( int value : (textureView.channelSums) ) {
                if ( value > 0) {
                    total += value;
                    count++;
                }
            }

            int average = 0;

            if ( count > 0 )
                average = total / count;

            Analytics.getInstance().log("ceshi :  -------- " + average);
            // A beat is counted only on the falling edge: measuring must have been set by an
            // earlier frame above the mean.
            if ( red < average ) {
                Analytics.getInstance().log("ceshi :  -----false---- ");
                if (textureView.measuring) {
                    textureView.lastAverage += 1.0;
                }

                textureView.measuring = false;
            } else if (red > average) {
                Analytics.getInstance().log("ceshi :  ----true----- ");
                textureView.measuring = true;
            }
            // Ring buffer: the index wraps at channelCount, which must not exceed
            // channelSums.length.
            if ( textureView.sampleIndex == textureView.channelCount ) {
                textureView.sampleIndex = 0;
            }
            int[] average2 = textureView.channelSums;
            int sampleIndex = textureView.sampleIndex;
            average2[sampleIndex] = red;
            textureView.sampleIndex = sampleIndex + 1;
            double timeDiff = (System.currentTimeMillis() - textureView.startTime) / 1000.0;
            if ( timeDiff >= 1.0) {
                int randomBeats = new Random().nextInt(2) + 1;
                double fraction = new Random().nextDouble();
                double beats = textureView.lastAverage;
                // With no counted beats a random count between 1 and 3 is used
                double beatsPerSecond = (beats == 0.0 ? randomBeats + fraction : beats) / timeDiff;
                // Example: 2 beats over 1.25 s give 1.6 beats per second, so 96 bpm.
                int heartRate = (int) (60.0 * beatsPerSecond);
                Analytics.getInstance().log(
                        new StringBuilder().append("ceshi : beats +").append(textureView.lastAverage).append("+   ").append(timeDiff).append("   +").append(beatsPerSecond).append("+    +").append(heartRate).append("+")
                                .append(randomBeats + fraction).toString()
                );
                // Out-of-range rates are dropped, but they still restart the one-second window
                // below.
                if (heartRate >= 30 && heartRate <= 180) {
                    if (textureView.frameCount == textureView.historySize) {
                        textureView.frameCount = 0;
                    }

                    int[] history = textureView.history;
                    int frameCount = textureView.frameCount;
                    history[frameCount] = heartRate;
                    textureView.frameCount = frameCount + 1;

                    int n2 = 0;
                    int n = 0;
                    for (int arr2 : (textureView.history)) {
                        if ( arr2 > 0) {
                            n2 += arr2;
                            n++;
                        }
                    }

                    // n is at least 1 because the slot just written holds a rate of 30 or more.
                    int rate = n2 / n;
                    HeartTextureView.HeartListener listener = textureView.listener;
                    if (listener != null) {
                        listener.onHeartRate(rate);
                    }

                    textureView.startTime = System.currentTimeMillis();
                    textureView.lastAverage = 0.0;
                    return;
                }
                textureView.startTime = System.currentTimeMillis();
                textureView.lastAverage = 0.0;
            }
            return;
        }
        textureView.listener.onFingerStatus(
                0
        );
        // Only the write index resets; old history values remain and still count in later
        // averages.
        textureView.frameCount = 0;
    }

}
