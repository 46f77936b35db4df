/*
 * Checks the pure Utils helpers without Robolectric: alarm code labels, duration strings and
 * great-circle distances. Each is tested at the values where its output changes.
 */
package com.melbelio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilsTest {
    @Test
    public void onlyAlarmCodesHaveAlarmInfo() {
        // Codes 0, 67 and 100 fall outside the labelled set and give N/A, while codes 1 and 66
        // have labels.
        assertEquals("N/A", Utils.alarmInfo(0));
        assertEquals("N/A", Utils.alarmInfo(67));
        assertEquals("N/A", Utils.alarmInfo(100));
        assertEquals("SOS", Utils.alarmInfo(1));
        assertEquals("SIM Change", Utils.formatAlarm((short) 66));
    }

    @Test
    public void durationsSwitchUnitsAtTheBoundaries() {
        // Minutes are truncated: 59 s gives 0 minutes, and 3599 s gives 3599 / 60 = 59 minutes.
        // Hours appear from 3600 s.
        assertEquals("0Menit", Utils.calcDuration(59));
        assertEquals("1Menit", Utils.calcDuration(60));
        assertEquals("59Menit", Utils.calcDuration(3599));
        assertEquals("1Jam 0Menit", Utils.calcDuration(3600));
        assertEquals("0Detik", Utils.calcDurationStop(0));
        assertEquals("59Detik", Utils.secToTime(59));
        assertEquals("1Menit 0Detik", Utils.secToTime(60));
        assertEquals("59Menit 59Detik", Utils.secToTime(3599));
        // 3661 s is 1 h 1 min 1 s, and the seconds are dropped once hours are shown.
        assertEquals("1Jam 1Menit", Utils.secToTime(3661));
    }

    @Test
    public void distanceIsGreatCircle() {
        assertEquals(343.56, Utils.distanceInKM(51.5074, -0.1278, 48.8566, 2.3522), 0.01);
        // One degree of longitude on the equator is 2π × 6371000 / 360 ≈ 111194.9 m, which matches
        // an Earth radius of 6371 km.
        assertEquals(111194.9, Utils.distanceInMeter(0, 0, 0, 1), 0.1);
    }
}
