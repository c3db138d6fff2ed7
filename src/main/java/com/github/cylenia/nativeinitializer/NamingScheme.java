/*
 * Supplies a library name and derives one from Unix and 64-bit flags.
 */
package com.github.cylenia.nativeinitializer;

public interface NamingScheme {

    public String getLibraryName();

    public String determineName(boolean unix, boolean x64);

}
