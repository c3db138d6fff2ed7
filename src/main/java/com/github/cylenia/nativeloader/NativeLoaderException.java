package com.github.cylenia.nativeloader;

/**
 * Errors thrown in the loading of native libraries.
 */
public final class NativeLoaderException extends RuntimeException {

    /**
     * Wraps checked failures, such as IOException from loading, as unchecked.
     */
    public NativeLoaderException(final Exception e) {
        super(e);
    }

}
