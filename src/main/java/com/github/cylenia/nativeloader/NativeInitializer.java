package com.github.cylenia.nativeloader;

import java.io.IOException;
import java.util.function.Supplier;

/**
 * Loads the native library and runs the initializer once, on the first call to {@link #get()}.
 */
public final class NativeInitializer<T> implements Supplier<T> {

    private NativeLoader loader;
    private final Supplier<T> initializer;
    private final Object monitor = new Object();
    /**
     * Volatile so that a thread seeing true on the unlocked fast path also sees the value written
     * before it.
     */
    private volatile boolean initialized = false;
    private T value;

    public NativeInitializer(final NativeLoader loader,
                             final Supplier<T> initializer) {
        this.initializer = initializer;
        this.loader      = loader;
    }

    public void setNativeLoader(final NativeLoader loader) throws NativeLoaderAlreadyInitializedException {
        // Once get() has succeeded, swapping the loader is rejected.
        if (initialized) {
            throw new NativeLoaderAlreadyInitializedException();
        }
        this.loader = loader;
    }

    /**
     * At this point the native library needs to be loaded.
     *
     * The initialization is thread safe.
     *
     * @see #setNativeLoader
     */
    @Override
    public T get() {
        if (!initialized) {
            synchronized (monitor) {
                if (!initialized) {
                    // If loading or the initializer throws, the flag stays false and the next
                    // get() tries again.
                    try {
                        loader.load();
                    } catch(final IOException e) {
                        throw new NativeLoaderException(e);
                    }
                    value = initializer.get();
                    // Set only after value is assigned, so readers never get a half-initialized
                    // value.
                    initialized = true;
                }
            }
        }
        return value;
    }

}
