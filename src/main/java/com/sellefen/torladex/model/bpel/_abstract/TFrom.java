package com.sellefen.torladex.model.bpel._abstract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.jvnet.jaxb2_commons.lang.CopyTo;
import org.jvnet.jaxb2_commons.lang.Copyable;
import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.builder.CopyBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBCopyBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBEqualsBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBHashCodeBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBToStringBuilder;

/**
 * Value source of a BPEL copy/assignment. Any set of the attributes may be present, and the mixed
 * content may hold text, query, literal or documentation elements and unknown elements. There is
 * no superclass, so equality, hashing and copying cover only the fields listed here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tFrom", propOrder = {"content"
}
)
public class TFrom implements CopyTo , Copyable , Equals , HashCode , ToString
{

    // Mixed and lax: text appears as String items in document order between elements, the three
    // known elements come as JAXBElement wrappers, and other elements are bound to a known class
    // when there is one and otherwise kept as DOM nodes.
    @XmlAnyElement(lax = true)
    @XmlMixed
    @XmlElementRefs({
        // These references are matched by namespace and local name, so elements with these names
        // in any other namespace end up in the any-element handling.
        @XmlElementRef(name = "query", namespace = "http://docs.oasis-open.org/wsbpel/2.0/process/abstract", type = JAXBElement.class),
        @XmlElementRef(name = "documentation", namespace = "http://docs.oasis-open.org/wsbpel/2.0/process/abstract", type = JAXBElement.class),
        @XmlElementRef(name = "literal", namespace = "http://docs.oasis-open.org/wsbpel/2.0/process/abstract", type = JAXBElement.class)
    })
    protected List<Object> content;
    // The attributes are all optional and stay null when absent; no combination of them is
    // enforced here.
    @XmlAttribute
    protected String expressionLanguage;
    @XmlAttribute
    protected String variable;
    @XmlAttribute
    protected String part;
    @XmlAttribute
    protected String property;
    @XmlAttribute
    protected String partnerLink;
    @XmlAttribute
    protected TRoles endpointReference;
    @XmlAttribute
    protected TOpaqueBoolean opaque;
    // Holds attributes that are not bound above, keyed by qualified name. The map is never
    // replaced, and it is left out of equals, hashCode, toString and copyTo, so two instances that
    // differ only here compare equal, and a copy does not carry these entries.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the content property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the content property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link Object }{@code >}
     * {@link String }
     * 
     * 
     */
    public List<Object> getContent() {
        // Lazily created so that empty content reads as an empty list and never as null;
        // whitespace text between elements may appear here as String items.
        if (content == null) {
            content = new ArrayList<Object>();
        }
        return this.content;
    }

    /**
     * Gets the value of the expressionLanguage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpressionLanguage() {
        return expressionLanguage;
    }

    /**
     * Sets the value of the expressionLanguage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpressionLanguage(String value) {
        this.expressionLanguage = value;
    }

    /**
     * Gets the value of the variable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVariable() {
        return variable;
    }

    /**
     * Sets the value of the variable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVariable(String value) {
        this.variable = value;
    }

    /**
     * Gets the value of the part property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPart() {
        return part;
    }

    /**
     * Sets the value of the part property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPart(String value) {
        this.part = value;
    }

    /**
     * Gets the value of the property property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProperty() {
        return property;
    }

    /**
     * Sets the value of the property property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProperty(String value) {
        this.property = value;
    }

    /**
     * Gets the value of the partnerLink property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartnerLink() {
        return partnerLink;
    }

    /**
     * Sets the value of the partnerLink property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartnerLink(String value) {
        this.partnerLink = value;
    }

    /**
     * Gets the value of the endpointReference property.
     * 
     * @return
     *     possible object is
     *     {@link TRoles }
     *     
     */
    public TRoles getEndpointReference() {
        return endpointReference;
    }

    /**
     * Sets the value of the endpointReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link TRoles }
     *     
     */
    public void setEndpointReference(TRoles value) {
        this.endpointReference = value;
    }

    /**
     * Gets the value of the opaque property.
     * 
     * @return
     *     possible object is
     *     {@link TOpaqueBoolean }
     *     
     */
    public TOpaqueBoolean getOpaque() {
        return opaque;
    }

    /**
     * Sets the value of the opaque property.
     * 
     * @param value
     *     allowed object is
     *     {@link TOpaqueBoolean }
     *     
     */
    public void setOpaque(TOpaqueBoolean value) {
        this.opaque = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

    // Prints the content and the bound attributes only; the wildcard attributes are not shown.
    public void toString(final ToStringBuilder strategy) {
        strategy.append("content", getContent());
        strategy.append("expressionLanguage", getExpressionLanguage());
        strategy.append("variable", getVariable());
        strategy.append("part", getPart());
        strategy.append("property", getProperty());
        strategy.append("partnerLink", getPartnerLink());
        strategy.append("endpointReference", getEndpointReference());
        strategy.append("opaque", getOpaque());
    }

    public String toString() {
        final ToStringBuilder strategy = new JAXBToStringBuilder(this);
        toString(strategy);
        return strategy.toString();
    }

    // A non-TFrom marks the comparison unequal and the identity check skips the field walk. The
    // content items are compared in order, so the same elements with different interleaved text
    // are unequal.
    public void equals(final Object object, final EqualsBuilder strategy) {
        if (!(object instanceof TFrom)) {
            strategy.appendSuper(false);
            return ;
        }
        if (this == object) {
            return ;
        }
        final TFrom that = ((TFrom) object);
        strategy.append(getContent(), that.getContent());
        strategy.append(getExpressionLanguage(), that.getExpressionLanguage());
        strategy.append(getVariable(), that.getVariable());
        strategy.append(getPart(), that.getPart());
        strategy.append(getProperty(), that.getProperty());
        strategy.append(getPartnerLink(), that.getPartnerLink());
        strategy.append(getEndpointReference(), that.getEndpointReference());
        strategy.append(getOpaque(), that.getOpaque());
    }

    // Type and identity shortcuts avoid creating a builder; every other case goes through the
    // field-by-field builder form.
    public boolean equals(Object object) {
        if (!(object instanceof TFrom)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final EqualsBuilder strategy = new JAXBEqualsBuilder();
        equals(object, strategy);
        return strategy.isEquals();
    }

    // The fields and their order match equals, so equal instances hash equally; the wildcard
    // attributes are left out of both.
    public void hashCode(final HashCodeBuilder strategy) {
        strategy.append(getContent());
        strategy.append(getExpressionLanguage());
        strategy.append(getVariable());
        strategy.append(getPart());
        strategy.append(getProperty());
        strategy.append(getPartnerLink());
        strategy.append(getEndpointReference());
        strategy.append(getOpaque());
    }

    public int hashCode() {
        final HashCodeBuilder strategy = new JAXBHashCodeBuilder();
        hashCode(strategy);
        return strategy.toHashCode();
    }

    public Object copyTo(final Object target, final CopyBuilder strategy) {
        // A null target gives a new TFrom; a target of any other type fails with a
        // ClassCastException.
        final Object draftCopy = ((target == null)?((TFrom) createCopy()):((TFrom) target));
        {
            List<Object> sourceContent;
            sourceContent = getContent();
            // The strategy decides how deep each content item is copied, including the JAXBElement
            // wrappers and DOM nodes.
            List<Object> copyContent = ((List<Object> ) strategy.copy(sourceContent));
            ((TFrom) draftCopy).content = null;
            // Nulling the field first makes getContent create a fresh list, so the copy does not
            // share the source list and any earlier content in the target is replaced.
            List<Object> uniqueContentl = ((TFrom) draftCopy).getContent();
            uniqueContentl.addAll(copyContent);
        }
        {
            String sourceExpressionLanguage;
            sourceExpressionLanguage = getExpressionLanguage();
            // Each attribute is copied through the strategy and set even when null, so a null in
            // the source clears that attribute in the target.
            String copyExpressionLanguage = ((String) strategy.copy(sourceExpressionLanguage));
            ((TFrom) draftCopy).setExpressionLanguage(copyExpressionLanguage);
        }
        {
            String sourceVariable;
            sourceVariable = getVariable();
            String copyVariable = ((String) strategy.copy(sourceVariable));
            ((TFrom) draftCopy).setVariable(copyVariable);
        }
        {
            String sourcePart;
            sourcePart = getPart();
            String copyPart = ((String) strategy.copy(sourcePart));
            ((TFrom) draftCopy).setPart(copyPart);
        }
        {
            String sourceProperty;
            sourceProperty = getProperty();
            String copyProperty = ((String) strategy.copy(sourceProperty));
            ((TFrom) draftCopy).setProperty(copyProperty);
        }
        {
            String sourcePartnerLink;
            sourcePartnerLink = getPartnerLink();
            String copyPartnerLink = ((String) strategy.copy(sourcePartnerLink));
            ((TFrom) draftCopy).setPartnerLink(copyPartnerLink);
        }
        {
            TRoles sourceEndpointReference;
            sourceEndpointReference = getEndpointReference();
            // The enum-typed attributes go through the strategy like the others and are set even
            // when null.
            TRoles copyEndpointReference = ((TRoles) strategy.copy(sourceEndpointReference));
            ((TFrom) draftCopy).setEndpointReference(copyEndpointReference);
        }
        {
            TOpaqueBoolean sourceOpaque;
            sourceOpaque = getOpaque();
            TOpaqueBoolean copyOpaque = ((TOpaqueBoolean) strategy.copy(sourceOpaque));
            ((TFrom) draftCopy).setOpaque(copyOpaque);
        }
        // The target's otherAttributes map is not touched here, so a reused target keeps its own
        // wildcard attributes.
        return draftCopy;
    }

    public Object copyTo(final Object target) {
        final CopyBuilder strategy = new JAXBCopyBuilder();
        return copyTo(target, strategy);
    }

    public Object createCopy() {
        return new TFrom();
    }

}
