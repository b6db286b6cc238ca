/*
 * Holds one entry of an extended-activity configuration, a qualified XML tag paired with a class
 * name string, bound to the tExtendedActivityConfiguration schema type. Every value method reads
 * the fields through their getters, so toString, equals, hashCode and copyTo cover the same two
 * properties in tag-then-className order. The public forms of these methods each create a
 * jaxb2-commons builder and pass it to the builder-taking overload, which does the actual
 * appending.
 */
package torladex.sellefen.com.extendedactivityconfiguration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 * FIELD access makes JAXB read and write the two fields directly rather than through the
 * accessors; propOrder writes tag before className.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tExtendedActivityConfiguration", propOrder = {
    "tag",
    "className"
})
public class TExtendedActivityConfiguration
    implements Equals, HashCode, ToString, CopyTo, Copyable
{

    // Required only in the schema; nothing here rejects null, so an unset tag stays null through
    // equals, hashCode and copies.
    @XmlElement(required = true)
    protected QName tag;
    @XmlElement(required = true)
    protected String className;

    /**
     * Récupère la valeur de la propriété tag.
     * 
     * @return
     *     possible object is
     *     {@link QName }
     *     
     */
    public QName getTag() {
        return tag;
    }

    /**
     * Définit la valeur de la propriété tag.
     * 
     * @param value
     *     allowed object is
     *     {@link QName }
     *     
     */
    public void setTag(QName value) {
        this.tag = value;
    }

    /**
     * Récupère la valeur de la propriété className.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClassName() {
        return className;
    }

    /**
     * Définit la valeur de la propriété className.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClassName(String value) {
        this.className = value;
    }

    // Adding a field means appending it here and in the equals, hashCode and copyTo overloads,
    // since the no-argument forms only delegate.
    public void toString(ToStringBuilder buffer) {
        buffer.append("tag", getTag());
        buffer.append("className", getClassName());
    }

    public String toString() {
        ToStringBuilder buffer = new JAXBToStringBuilder(this);
        toString(buffer);
        return buffer.toString();
    }

    // Lets an enclosing object chain this comparison into its own builder; another type records
    // false, while the same instance returns early and leaves the builder's result as it was.
    public void equals(Object object, EqualsBuilder buffer) {
        if (!(object instanceof TExtendedActivityConfiguration)) {
            buffer.appendSuper(false);
        } else {
            if (this == object) {
                return;
            }
            final TExtendedActivityConfiguration that = ((TExtendedActivityConfiguration ) object);
            buffer.append(getTag(), that.getTag());
            buffer.append(getClassName(), that.getClassName());
        }
    }

    // Type and identity are settled before any builder work; e.g. two distinct entries with equal
    // tag and className compare true.
    public boolean equals(Object object) {
        if (!(object instanceof TExtendedActivityConfiguration)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final EqualsBuilder buffer = new JAXBEqualsBuilder();
            equals(object, buffer);
        return buffer.isEquals();
    }

    // Hashes the same two fields in the same order equals compares them, so equal entries get
    // equal hash codes.
    public void hashCode(HashCodeBuilder buffer) {
        buffer.append(getTag());
        buffer.append(getClassName());
    }

    public int hashCode() {
        final HashCodeBuilder buffer = new JAXBHashCodeBuilder();
        hashCode(buffer);
        return buffer.toHashCode();
    }

    // Writes into the given target, or a new instance from createCopy when target is null; a
    // target of another type throws ClassCastException. Each field passes through the copy builder
    // and is cast back before being set.
    public Object copyTo(Object target, CopyBuilder copyBuilder) {
        final TExtendedActivityConfiguration copy = ((target == null)?((TExtendedActivityConfiguration) createCopy()):((TExtendedActivityConfiguration) target));
        copy.setTag(((QName) copyBuilder.copy(getTag())));
        copy.setClassName(((String) copyBuilder.copy(getClassName())));
        return copy;
    }

    public Object copyTo(Object target) {
        final CopyBuilder copyBuilder = new JAXBCopyBuilder();
        return copyTo(target, copyBuilder);
    }

    public Object createCopy() {
        return new TExtendedActivityConfiguration();
    }

}
