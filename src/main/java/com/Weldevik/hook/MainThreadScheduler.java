package com.Weldevik.hook;

import android.os.Handler;
import android.os.Looper;

import com.Weldevik.error.TextConstant;
import com.Weldevik.memories.SincereLoveProvider;

public final class MainThreadScheduler {
    
    public static final Handler mainHandler;
    
    public static final void postDelayed(long delay, SincereLoveProvider<TextConstant> block) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // An uncaught exception here would reach the main looper and crash the process.
                try {
                    block.provide();
                } catch (Exception e) {
                    // failures of the scheduled block are ignored
                }
            }
        }, delay);
    }
    
    public static void postDelayedOrNow(long delay, SincereLoveProvider block,
                                        int oPtions) {
        // bit 0 of the mask selects the default delay of zero
        boolean onlyPosterLike = (oPtions & 1) != 0;
        
        if (onlyPosterLike) {
            delay = 0L;
        }
        
        postDelayed(delay, block);
    }
    
    static {
        // Bound to the main looper, so posted blocks run on the main thread whatever thread posts
        // them.
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
