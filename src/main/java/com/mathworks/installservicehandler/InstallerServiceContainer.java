package com.mathworks.installservicehandler;

/**
 * Marks a service container of the installer.
 */
public interface InstallerServiceContainer {
}
