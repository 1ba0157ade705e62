package com.mathworks.installservicehandler.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * This object contains information that is necessary to be able to call a given
 * service (or class method).
 * 
 * <p>
 * Java class for serviceType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="serviceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="methodName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="referenceId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="handler" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceType")
public class ServiceType {

    /**
     * methodName and referenceId carry no default, so their getters return null if the attribute
     * was missing.
     */
    @XmlAttribute(name = "methodName", required = true)
    protected String methodName;
    @XmlAttribute(name = "referenceId", required = true)
    protected String referenceId;
    /**
     * This attribute is optional in the schema. The stored value stays null when it is absent, and
     * only the getter substitutes a default.
     */
    @XmlAttribute(name = "handler")
    protected String handler;

    /**
     * Gets the value of the methodName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * Sets the value of the methodName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMethodName(String value) {
        this.methodName = value;
    }

    /**
     * Gets the value of the referenceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Sets the value of the referenceId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReferenceId(String value) {
        this.referenceId = value;
    }

    /**
     * Gets the value of the handler property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHandler() {
        // A null handler falls back to JsonPassThroughServiceHandler, so callers never see null
        // here. Because the field itself stays null, marshalling omits the handler attribute
        // instead of writing the default.
        if (handler == null) {
            return "com.mathworks.installservicehandler.JsonPassThroughServiceHandler";
        } else {
            return handler;
        }
    }

    /**
     * Sets the value of the handler property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHandler(String value) {
        // Passing null restores the default that getHandler returns.
        this.handler = value;
    }

}
