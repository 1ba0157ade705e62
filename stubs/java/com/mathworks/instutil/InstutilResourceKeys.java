/*
 * Stand-in for the installer's resource keys, whose library is served by no registry. The values
 * come from the InstutilResources properties bundle in stubs/resources.
 */
package com.mathworks.instutil;

import java.util.ResourceBundle;

public enum InstutilResourceKeys {
    RELEASE;

    public String getString() {
        return ResourceBundle.getBundle("com.mathworks.instutil.InstutilResources").getString(name());
    }
}
