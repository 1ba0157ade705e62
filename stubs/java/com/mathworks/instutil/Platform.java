/*
 * Stand-in for the installer's platform description, whose library is served by no registry. It
 * is named by its architecture folder.
 */
package com.mathworks.instutil;

import java.io.File;

public class Platform {
    private final String archFolder;

    public Platform(final String archFolder) {
        this.archFolder = archFolder;
    }

    public String getNativeLibraryPath(final String root) {
        return new File(new File(root, "bin"), archFolder).getPath();
    }
}
