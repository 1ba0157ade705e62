package com.mathworks.installservicehandler.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for serviceConfigType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="serviceConfigType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="serviceContainer" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceConfigType", propOrder = { "serviceContainer" })
public class ServiceConfigType {

    // Although marked required, this field stays null when no serviceContainer element is read.
    // Callers should use the getter, not the field.
    @XmlElement(required = true)
    protected List<ServiceContainerType> serviceContainer;

    /**
     * Gets the value of the serviceContainer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the serviceContainer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getServiceContainer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceContainerType }
     * 
     * 
     */
    public List<ServiceContainerType> getServiceContainer() {
        // Because the list is created lazily, this getter never returns null. An empty list
        // marshals to no serviceContainer elements, even though the schema expects at least one.
        if (serviceContainer == null) {
            serviceContainer = new ArrayList<ServiceContainerType>();
        }
        return this.serviceContainer;
    }

}
