/*
 * Throws a NullPointerException whose message is the given parameter name.
 */
package com.Weldevik.helper;

public final class HookHelper {

    public static void throwParameterIsNull(String name) {
        throw new NullPointerException(name);
    }
}
