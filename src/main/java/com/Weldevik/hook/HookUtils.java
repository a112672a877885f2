package com.Weldevik.hook;

/**
 * Helpers for PrefValue. decode is a stand-in that decodes nothing.
 */
public final class HookUtils {

    public static int keyOf(String s) {
        return s.hashCode();
    }

    // Stand-in: decodes nothing. It returns the length chars of data from start as they are
    // stored, and leaves key unused.
    public static String decode(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) data[start + i];
        }
        return new String(chars);
    }
}
