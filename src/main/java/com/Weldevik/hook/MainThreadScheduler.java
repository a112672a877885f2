/*
 * Runs blocks on the main thread after a delay, through one handler bound to the main looper and
 * created when the class loads; an Exception thrown by a block is caught and dropped, so it does
 * not propagate out of the posted runnable.
 */
package com.Weldevik.hook;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainThreadScheduler {
    
    public static final Handler mainHandler;
    
    public static final void postDelayed(long delay, Function0<Unit> block) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                try {
                    block.invoke();
                } catch (Exception e) {
                    // failures of the scheduled block are ignored
                }
            }
        }, delay);
    }
    
    public static void postDelayedOrNow(long delay, Function0 block,
                                        int mask) {
        // bit 0 of the mask selects the default delay of zero
        boolean useDefaultDelay = (mask & 1) != 0;
        
        // For example, mask 1 with delay 500 posts with delay 0, while mask 0 keeps 500.
        if (useDefaultDelay) {
            delay = 0L;
        }
        
        postDelayed(delay, block);
    }
    
    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
