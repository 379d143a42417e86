package com.nornezo.player.utils;

import java.util.Locale;

public class Strings {

    /**
     * 毫秒转为播放时间，如 65000 为 "01:05"，3725000 为 "1:02:05"
     */
    public static String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        // Hours are not wrapped, so 360000000 ms shows as "100:00:00".
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            // Hours get no leading zero, while minutes and seconds always take two digits.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
