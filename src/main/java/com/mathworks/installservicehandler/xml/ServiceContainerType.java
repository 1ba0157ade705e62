package com.mathworks.installservicehandler.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This object contains the information necessary to be able to call a given
 * service class/package.
 * 
 * <p>
 * Java class for serviceContainerType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="serviceContainerType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="service" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="package" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="className" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceContainerType", propOrder = { "service" })
public class ServiceContainerType {

    // Holds the service elements in document order. It stays null until it is filled from XML or
    // first requested through getService.
    @XmlElement(required = true)
    protected List<ServiceType> service;
    // The leading underscore keeps the field name clear of the Java keyword package. The XML
    // attribute is still named package, and getPackage and setPackage expose it.
    @XmlAttribute(name = "package", required = true)
    protected String _package;
    // The required flag only describes the schema. Nothing here rejects a null className, whether
    // it is set or marshalled.
    @XmlAttribute(name = "className", required = true)
    protected String className;

    /**
     * Gets the value of the service property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the service property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getService().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceType }
     * 
     * 
     */
    public List<ServiceType> getService() {
        // The list is created lazily, as in ServiceConfigType, so the result is never null.
        // Additions to it go straight into this object.
        if (service == null) {
            service = new ArrayList<ServiceType>();
        }
        return this.service;
    }

    /**
     * Gets the value of the package property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPackage() {
        // Returns null when the package attribute was absent from the input, since no default is
        // applied.
        return _package;
    }

    /**
     * Sets the value of the package property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPackage(String value) {
        this._package = value;
    }

    /**
     * Gets the value of the className property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClassName() {
        return className;
    }

    /**
     * Sets the value of the className property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setClassName(String value) {
        this.className = value;
    }

}
