/*
 * Handles a reflective method call on a receiver and returns its result.
 */
package com.Weldevik.hook;

import java.lang.reflect.Method;

public interface Invoker {
    Object invoke(Object proxy, Method method, Object[] args);
}
