/*
 * Unmarshals an inline configuration through the same JAXB calls that InstallServiceHandler makes.
 * It checks that containers and services keep document order, that a container without services
 * gives an empty list, and that a service without a handler attribute reports the pass-through
 * handler.
 */
package com.mathworks.installservicehandler.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.jupiter.api.Test;

class ServiceConfigTypeTest {
    @Test
    void readsContainersAndServices() throws Exception {
        // The root element must carry this namespace for the ObjectFactory context to map it to
        // ServiceConfigType.
        final String xml = "<serviceConfig xmlns='http://www.mathworks.com/installServices'>"
                + "<serviceContainer package='a.b' className='First'>"
                + "<service referenceId='one' methodName='doOne'/>"
                + "<service referenceId='two' methodName='doTwo' handler='a.b.OwnHandler'/>"
                + "</serviceContainer><serviceContainer package='c' className='Second'/></serviceConfig>";
        final ServiceConfigType config = ((JAXBElement<ServiceConfigType>) JAXBContext.newInstance(ObjectFactory.class)
                .createUnmarshaller().unmarshal(new StringReader(xml))).getValue();

        final List<ServiceContainerType> containers = config.getServiceContainer();
        assertEquals(2, containers.size());
        assertEquals("a.b", containers.get(0).getPackage());
        assertEquals("First", containers.get(0).getClassName());
        assertEquals(0, containers.get(1).getService().size());

        final List<ServiceType> services = containers.get(0).getService();
        assertEquals("one", services.get(0).getReferenceId());
        assertEquals("doOne", services.get(0).getMethodName());
        // Service "one" has no handler attribute, so the default handler's class name comes back.
        assertEquals("com.mathworks.installservicehandler.JsonPassThroughServiceHandler", services.get(0).getHandler());
        assertEquals("a.b.OwnHandler", services.get(1).getHandler());
    }
}
