package com.Weldevik.error;

/**
 * Result type of the blocks that MainThreadScheduler.postDelayed runs; only the type is used.
 */
public interface TextConstant {
}
