/*
 * Ties the generic service container base to the installer service context type for installer
 * service containers.
 */
package com.mathworks.installservicehandler;

import com.mathworks.installservicehandler.context.InstallerServiceContext;

public abstract class AbstractInstallerServiceContainer
        extends AbstractServiceContainer<InstallerServiceContext> implements InstallerServiceContainer {
}
