package com.github.cylenia.nativeloader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Loads the native library file whose path the {@link NamingScheme} determines.
 */
public class NativeLoader {

    private final NamingScheme scheme;

    public NativeLoader(final NamingScheme scheme) {
        this.scheme = scheme;
    }

    /**
     * Loads the library file with {@link System#load}.
     *
     * @throws FileNotFoundException if the determined path names no file
     */
    public void load() throws IOException {
        final File file = new File(scheme.determineName());
        // Directories and missing paths fail here with an IOException rather than inside
        // System.load.
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        // System.load accepts only absolute paths.
        System.load(file.getAbsolutePath());
    }

}
