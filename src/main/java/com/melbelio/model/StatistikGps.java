/*
 * Counters summarising GPS units by state, with a reset and an online increment that keeps off
 * consistent with all.
 */
package com.melbelio.model;

public class StatistikGps {
    public short all=0;
    public short on=0;
    public short off=0;
    public short park=0;
    public short move=0;
    public short rent=0;
    public short remainder=0;

    public void clear() {
        this.all =0;
        this.on  =0;
        this.off =0;
        this.park=0;
        this.move=0;
        this.rent=0;
        this.remainder=0;
    }

    /**
     * Example: all=5, on=2 gives on=3, off=2. Once on equals all, further calls change nothing.
     */
    public void incrementOnline() {
        if (this.on < this.all) {
            this.on++;
            this.off = (short) (this.all - this.on);
        }
    }
}
