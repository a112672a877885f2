package com.Weldevik.prefs;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Gives the SharedPreferences file named by a PrefValue's description, of the process's
 * Application: the code runs inside an app's process and no Context is handed to it.
 */
public final class PreferenceProvider implements Function0<SharedPreferences> {

    private final PrefValue<?> pref;

    public PreferenceProvider(PrefValue<?> pref) {
        this.pref = pref;
    }

    @Override
    public SharedPreferences invoke() {
        return ActivityThread.currentApplication().getSharedPreferences(pref.description, Context.MODE_PRIVATE);
    }
}
