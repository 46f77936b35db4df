/*
 * Named log entry; id is construction millis, boxed dates stay null until set.
 */
package com.melbelio.entities;

public class FrameStateLog {
    public long id ;
    public String  name ;
    public Long resumeDate ,stopDate,destroyDate ;

    public FrameStateLog(){
        id = System.currentTimeMillis();
    }

}
