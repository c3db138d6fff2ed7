package com.github.cylenia.nativeloader;

/**
 * Can be thrown when a native library is already initialized.
 */
public class NativeLoaderAlreadyInitializedException extends IllegalStateException {

}
