package com.github.cylenia.nativeinitializer;

/**
 * There was a problem loading the native files.
 */
public final class NativeLoaderException extends RuntimeException {
    /**
     * Wraps the checked IOException from loading so get() can throw it without declaring it.
     */
    public NativeLoaderException(final Exception e) {
        super(e);
    }
}
