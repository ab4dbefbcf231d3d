/*
 * Two static one-line wrappers: one reads the component at index 1 of a Color, and one seeks a
 * MediaPlayer to the position closest to the given milliseconds.
 */
package app.permission.compat;

import android.graphics.Color;
import android.media.MediaPlayer;

public final class ColorMediaCompat {
    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    public static void seekToClosest(MediaPlayer mediaPlayer, long msec) {
        mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
    }
}
