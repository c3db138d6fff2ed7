/*
 * Loads a native library once, then computes and caches a value on the first get(), and later
 * calls return that cached value; the loader can be replaced only before that first load has
 * completed.
 */
package com.github.cylenia.nativeinitializer;

import java.io.IOException;
import java.util.function.Supplier;

public final class NativeInitializer<T> implements Supplier<T> {

    private final Supplier<T> initializer;

    private final Object monitor = new Object();

    private NativeLoader loader;

    /**
     * Volatile so threads that skip the lock see the value written before this flag was set.
     */
    private volatile boolean initialized;

    private T value;

    public NativeInitializer(final NativeLoader loader,
                             final Supplier<T> initializer) {
        this.initializer = initializer;
        this.loader = loader;
    }

    public void setNativeLoader(final NativeLoader loader) throws NativeLoaderAlreadyInitializedException {
        // Once get() has finished loading, the loader can no longer be replaced.
        if (initialized)
            throw new NativeLoaderAlreadyInitializedException();
        this.loader = loader;
    }

    @Override
    public T get() {
        // double-checked locking: load the native library and compute the value only once
        if (!initialized) {
            synchronized (monitor) {
                // Rechecked under the lock because another thread may have finished initializing
                // while this one waited.
                if (initialized)
                    return value;
                try {
                    loader.load();
                } catch (IOException e) {
                    // Wraps the checked failure because Supplier.get cannot throw IOException;
                    // initialized stays false, so a later call retries the load.
                    throw new NativeLoaderException(e);
                }
                value = initializer.get();
                initialized = true;
                return value;
            }
        }
        return value;
    }
}
