package com.Weldevik.memories;

/**
 * A block of work that yields a value: what MainThreadScheduler runs, and what supplies a PrefsProvider.
 */
public interface SincereLoveProvider<T> {
    T provide();
}
