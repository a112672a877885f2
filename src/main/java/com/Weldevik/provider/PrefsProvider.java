package com.Weldevik.provider;

/**
 * Supplies the SharedPreferences of a PrefValue anew on each call.
 */
public interface PrefsProvider {
    Object getValue();
}
