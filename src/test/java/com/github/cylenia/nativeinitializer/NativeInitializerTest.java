/*
 * Checks NativeInitializer from the nativeinitializer package. One test checks that it loads
 * through its NativeLoader once, keeps the supplier's value across get() calls and then refuses a
 * new loader. The other checks that a missing file surfaces as a NativeLoaderException caused by
 * an IOException, leaves the supplier unrun and still accepts a replacement loader. The test
 * scheme appends each platform flag pair it receives to flags.
 */
package com.github.cylenia.nativeinitializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class NativeInitializerTest {

    /**
     * The JDK's prefs library, such as libprefs.so under java.home/lib on Linux, serves as a real
     * file that System.load can open.
     */
    private static final String PREFS =
            System.getProperty("java.home") + "/lib/" + System.mapLibraryName("prefs");

    private final StringBuilder flags = new StringBuilder();
    private final AtomicInteger runs = new AtomicInteger();

    private NativeLoader loader(final String path) {
        return new NativeLoader(new NamingScheme() {
            @Override
            public String getLibraryName() {
                return System.mapLibraryName("prefs");
            }

            @Override
            public String determineName(final boolean unix, final boolean x64) {
                flags.append("unix=").append(unix).append(" x64=").append(x64).append(';');
                return path;
            }
        });
    }

    @Test
    public void loadsWithPlatformFlagsOnceThenRefusesNewLoader() {
        final NativeInitializer<String> init =
                new NativeInitializer<>(loader(PREFS), () -> "value " + runs.incrementAndGet());
        assertEquals("value 1", init.get());
        assertEquals("value 1", init.get());
        // A single entry shows the second get() did not load again; the expected flags hold only
        // on a 64-bit non-Windows JVM.
        assertEquals("unix=true x64=true;", flags.toString());
        assertThrows(NativeLoaderAlreadyInitializedException.class, () -> init.setNativeLoader(loader(PREFS)));
    }

    @Test
    public void missingFileFailsWithoutInitializingAndRetries() {
        final NativeInitializer<String> init =
                new NativeInitializer<>(loader(PREFS + ".missing"), () -> "value " + runs.incrementAndGet());
        final NativeLoaderException e = assertThrows(NativeLoaderException.class, init::get);
        assertTrue(e.getCause() instanceof IOException);
        // Zero runs shows the supplier is not called when loading fails.
        assertEquals(0, runs.get());
        init.setNativeLoader(loader(PREFS));
        assertEquals("value 1", init.get());
    }

}
