/*
 * Query completion callback, overloaded for a single object or a list.
 */
package com.melbelio.interfaces;

import java.util.List;

public interface QueryResultEvent{
    void onFinish(Object result);
    void onFinish(List<Object> result);
}
