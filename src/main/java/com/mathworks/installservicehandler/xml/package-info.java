/**
 * Puts this package's JAXB elements, nested ones included, in the installServices namespace of the
 * serviceConfig root.
 */
@XmlSchema(namespace = "http://www.mathworks.com/installServices", elementFormDefault = XmlNsForm.QUALIFIED)
package com.mathworks.installservicehandler.xml;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
