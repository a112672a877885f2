package com.Weldevik.prefs;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.Weldevik.memories.SincereLoveProvider;

/**
 * Gives the SharedPreferences file named by a PrefValue's description, of the process's
 * Application: the code runs inside an app's process and no Context is handed to it.
 */
public final class PreferenceProvider implements SincereLoveProvider<SharedPreferences> {

    private final PrefValue<?> pref;

    public PreferenceProvider(PrefValue<?> pref) {
        this.pref = pref;
    }

    @Override
    public SharedPreferences provide() {
        return ActivityThread.currentApplication().getSharedPreferences(pref.description, Context.MODE_PRIVATE);
    }
}
