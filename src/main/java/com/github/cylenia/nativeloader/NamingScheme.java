package com.github.cylenia.nativeloader;

/**
 * Abstraction of loading a library.
 *
 * You have three layers of names:
 *  - the user visible name:
 *    imitating libNAME.(so|dylib) on Unix, NAME.dll on windows
 *  - the filename: this might be quite system specific
 *    also it appears at different locations! Sometimes it points
 *    to the file on the filesystem, sometimes it points to a copy
 *    somewhere in a temporary directory
 *  - ... there might even be a version number there... varargs?
 *
 * abstraction for loading a library
 *
 * how to handle multiple architecture-bit-sizes?
 *  -> getMappedLibrary {@literal ->} e.g. returns "x86_32/libOpenMM.so"
 */
public interface NamingScheme {

    /**
     * e.g. "libPLANTS.so" or "plants.dll"
     */
    public String getLibraryName();

    // TODO really always return a path?

    /**
     * TODO Needs to indicate whether primary or secondary was used
     * TODO needs to allow passing files around
     *
     * e.g.
     *   /tmp/NLTest_pXr-_7bNj8xQs6B64k_cg/libPLANTS.so
     * or
     *   /volume/org/plantslibrary/1.2.3/x86_64/libPLANTS.so
     */
    public String determineName();

    // TODO allow a cleanup of all native libraries,
    //      including versioning

}
