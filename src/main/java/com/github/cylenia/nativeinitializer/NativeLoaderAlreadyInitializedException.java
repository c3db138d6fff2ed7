package com.github.cylenia.nativeinitializer;

/**
 * The initializer is already initialized.
 */
public class NativeLoaderAlreadyInitializedException extends IllegalStateException {

}
