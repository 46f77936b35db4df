/*
 * Converts playback times between milliseconds, a clock-style string and a seek-bar scale of 0 to
 * MAX_PROGRESS.
 */
package com.melbelio.utils;

public class MusicUtils {

    public static final int MAX_PROGRESS = 10000;

    public MusicUtils() {
    }

    /**
     * Hours show only when nonzero, and seconds are zero-padded while minutes are not: 3,725,000
     * ms gives 1:2:05.
     */
    public String milliSecondsToTimer(long milliSecond) {

        String timeString = "";
        int hours = (int) (milliSecond / 3600000);
        milliSecond %= 3600000;
        // After the modulo the value fits an int, so casting before dividing loses nothing.
        int minutes = (int) milliSecond / 60000;
        int seconds = (int) (milliSecond % 60000 / 1000);

        if (hours > 0) {
            timeString += hours + ":";
        }

        timeString += minutes + ":";

        if (seconds < 10) {
            timeString += "0" + seconds;
        } else {
            timeString += "" + seconds;
        }

        return timeString;
    }

    public int getProgressSeekBar(long currentDuration, long totalDuration) {
        Double percentage = 0.0;

        long currentSeconds = currentDuration;
        long totalSeconds = totalDuration;

        // For example, 30,000 of 120,000 ms gives 2500.
        percentage = (double) currentSeconds / totalSeconds * MAX_PROGRESS;

        return percentage.intValue();
    }
    public int progressToTimer(int progress, int totalDuration) {
        int currentDuration = 0;
        // Whole seconds are taken first: progress 2500 on a 125,500 ms track gives 31,000 ms.
        totalDuration = totalDuration / 1000;
        currentDuration = (int) (((double) progress / MAX_PROGRESS) * totalDuration);

        return currentDuration * 1000;
    }

}
