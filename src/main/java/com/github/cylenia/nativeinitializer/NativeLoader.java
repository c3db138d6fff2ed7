package com.github.cylenia.nativeinitializer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Loads the native library file that the {@link NamingScheme} names for the running JVM's platform.
 */
public class NativeLoader {

    private final NamingScheme scheme;

    public NativeLoader(final NamingScheme scheme) {
        this.scheme = scheme;
    }

    /**
     * Passes whether the system is Unix-like and whether the JVM is 64-bit to
     * {@link NamingScheme#determineName}, then loads that file with {@link System#load}.
     *
     * @throws FileNotFoundException if the determined name is no file
     */
    public void load() throws IOException {
        // Any os.name that does not start with "Windows", such as "Linux" or "Mac OS X", counts as
        // Unix-like.
        final boolean unix = !System.getProperty("os.name").startsWith("Windows");
        // "amd64", "x86_64" and "aarch64" give true; "x86" gives false.
        final boolean x64 = System.getProperty("os.arch").contains("64");
        final File file = new File(scheme.determineName(unix, x64));
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        System.load(file.getAbsolutePath());
    }

}
