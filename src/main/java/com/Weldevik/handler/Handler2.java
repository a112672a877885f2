package com.Weldevik.handler;

/**
 * The property handed to PrefValue's get and put; it is only null-checked.
 */
public interface Handler2 {
}
