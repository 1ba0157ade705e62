/*
 * Declares the base context accessors for the MATLAB root, the BatDvd1 root and the release
 * string.
 */
package com.mathworks.installservicehandler.context;

public interface ServiceContext {
    String getMatlabRoot();
    String setMatlabRoot(String value);
    String getBatDvd1Root();
    Object setBatDvd1Root(String batDvd1Root);
    String getReleaseString();
}
