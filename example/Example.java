/*
 * Loads one native library path, given as the first program argument, through each of the two
 * packages' NativeLoader and NativeInitializer. Each run prints what get() returns and how often
 * that package's initializer ran. The nativeloader scheme returns the path unchanged. The
 * nativeinitializer scheme also receives and prints the unix and x64 flags that its loader works
 * out from os.name and os.arch.
 */
import com.github.cylenia.nativeloader.NamingScheme;
import com.github.cylenia.nativeloader.NativeInitializer;
import com.github.cylenia.nativeloader.NativeLoader;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads the native library file given as the argument through each package, calls get() twice
 * and prints the value and how many times the initializer ran.
 */
public class Example {

    public static void main(final String[] args) {
        final String path = args[0];

        final AtomicInteger runs = new AtomicInteger();
        // Each run of this supplier increments runs, so the run number in the returned string
        // shows whether a later get() reused the first value.
        final NativeInitializer<String> first = new NativeInitializer<>(new NativeLoader(new NamingScheme() {
            @Override
            public String getLibraryName() {
                return new File(path).getName();
            }

            @Override
            public String determineName() {
                return path;
            }
        }), () -> "loaded " + path + " (run " + runs.incrementAndGet() + ")");
        // The result is discarded; only the second call's value is printed.
        first.get();
        System.out.println("nativeloader: " + first.get() + ", initializer ran " + runs + " time(s)");

        final AtomicInteger secondRuns = new AtomicInteger();
        final com.github.cylenia.nativeinitializer.NativeInitializer<String> second =
                new com.github.cylenia.nativeinitializer.NativeInitializer<>(
                        new com.github.cylenia.nativeinitializer.NativeLoader(
                                new com.github.cylenia.nativeinitializer.NamingScheme() {
            @Override
            public String getLibraryName() {
                return new File(path).getName();
            }

            @Override
            public String determineName(final boolean unix, final boolean x64) {
                // Here unix is true unless os.name starts with Windows, and x64 is true when
                // os.arch contains 64, as in amd64.
                System.out.println("nativeinitializer: determineName(unix=" + unix + ", x64=" + x64 + ")");
                return path;
            }
        }), () -> "loaded " + path + " (run " + secondRuns.incrementAndGet() + ")");
        second.get();
        System.out.println("nativeinitializer: " + second.get() + ", initializer ran " + secondRuns + " time(s)");
    }

}
