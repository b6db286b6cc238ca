/*
 * Holds a pair of URI strings, a definition and an implementation, bound to the
 * tExtendedActivityInitialization schema type. Both are plain String fields: the anyURI annotation
 * only tells JAXB the schema type, and no URI parsing or checking happens in this class. Every
 * value method reads the fields through their getters, so toString, equals, hashCode and copyTo
 * cover definition then implementation, each through a jaxb2-commons builder passed to its
 * builder-taking overload.
 */
package torladex.sellefen.com.extendedactivityinitialization;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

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
 * FIELD access binds both fields directly; propOrder writes definition before implementation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tExtendedActivityInitialization", propOrder = {
    "definition",
    "implementation"
})
public class TExtendedActivityInitialization
    implements Equals, HashCode, ToString, CopyTo, Copyable
{

    // Kept as the raw text, so it is compared and hashed by exact string; two URIs that differ
    // only in form, e.g. one with a trailing slash, are unequal.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String definition;
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String implementation;

    /**
     * Récupère la valeur de la propriété definition.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefinition() {
        return definition;
    }

    /**
     * Définit la valeur de la propriété definition.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefinition(String value) {
        this.definition = value;
    }

    /**
     * Récupère la valeur de la propriété implementation.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImplementation() {
        return implementation;
    }

    /**
     * Définit la valeur de la propriété implementation.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImplementation(String value) {
        this.implementation = value;
    }

    public void toString(ToStringBuilder buffer) {
        buffer.append("definition", getDefinition());
        buffer.append("implementation", getImplementation());
    }

    public String toString() {
        ToStringBuilder buffer = new JAXBToStringBuilder(this);
        toString(buffer);
        return buffer.toString();
    }

    // Records false for other types and returns early for the same instance, leaving the builder's
    // result as it was; otherwise compares both strings in schema order.
    public void equals(Object object, EqualsBuilder buffer) {
        if (!(object instanceof TExtendedActivityInitialization)) {
            buffer.appendSuper(false);
        } else {
            if (this == object) {
                return;
            }
            final TExtendedActivityInitialization that = ((TExtendedActivityInitialization) object);
            buffer.append(getDefinition(), that.getDefinition());
            buffer.append(getImplementation(), that.getImplementation());
        }
    }

    public boolean equals(Object object) {
        if (!(object instanceof TExtendedActivityInitialization)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final EqualsBuilder buffer = new JAXBEqualsBuilder();
            equals(object, buffer);
        return buffer.isEquals();
    }

    // Appends the two strings in the same order equals compares them, keeping equal objects on
    // equal hash codes.
    public void hashCode(HashCodeBuilder buffer) {
        buffer.append(getDefinition());
        buffer.append(getImplementation());
    }

    public int hashCode() {
        final HashCodeBuilder buffer = new JAXBHashCodeBuilder();
        hashCode(buffer);
        return buffer.toHashCode();
    }

    // Fills the given target, or a new instance when target is null; a target of another type
    // throws ClassCastException, and both strings pass through the builder before being set.
    public Object copyTo(Object target, CopyBuilder copyBuilder) {
        final TExtendedActivityInitialization copy = ((target == null)?((TExtendedActivityInitialization) createCopy()):((TExtendedActivityInitialization) target));
        copy.setDefinition(((String) copyBuilder.copy(getDefinition())));
        copy.setImplementation(((String) copyBuilder.copy(getImplementation())));
        return copy;
    }

    // Convenience overload that creates a JAXBCopyBuilder for the call.
    public Object copyTo(Object target) {
        final CopyBuilder copyBuilder = new JAXBCopyBuilder();
        return copyTo(target, copyBuilder);
    }

    public Object createCopy() {
        return new TExtendedActivityInitialization();
    }

}
