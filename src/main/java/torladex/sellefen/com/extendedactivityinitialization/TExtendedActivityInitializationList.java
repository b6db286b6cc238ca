/*
 * JAXB binding of a type that holds one required, repeatable extendedActivityInitialization
 * element, kept in a list that is created on first read. Equality, hashing and text form all go
 * through jaxb2-commons builders and look only at that list. copyTo copies the list through a
 * CopyBuilder into a new or given instance, replacing whatever list that instance held.
 */
package torladex.sellefen.com.extendedactivityinitialization;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 * JAXB fills the field directly, not through the getter, so it can stay null. Every method below
 * reads it through getExtendedActivityInitialization, which turns null into an empty list. Because
 * of that, a null field and an empty list compare equal and hash alike.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tExtendedActivityInitializationList", propOrder = {
    "extendedActivityInitialization"
})
public class TExtendedActivityInitializationList
    implements Equals, HashCode, ToString, CopyTo, Copyable
{

    @XmlElement(required = true)
    protected List<TExtendedActivityInitialization> extendedActivityInitialization;

    /**
     * Gets the value of the extendedActivityInitialization property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the extendedActivityInitialization property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExtendedActivityInitialization().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TExtendedActivityInitialization }
     * 
     * 
     */
    public List<TExtendedActivityInitialization> getExtendedActivityInitialization() {
        // Lazy creation means this getter never returns null. Calling equals, hashCode or toString
        // also leaves an empty list behind on an instance that had none.
        if (extendedActivityInitialization == null) {
            extendedActivityInitialization = new ArrayList<TExtendedActivityInitialization>();
        }
        return this.extendedActivityInitialization;
    }

    public void toString(ToStringBuilder buffer) {
        buffer.append("extendedActivityInitialization", getExtendedActivityInitialization());
    }

    public String toString() {
        ToStringBuilder buffer = new JAXBToStringBuilder(this);
        toString(buffer);
        return buffer.toString();
    }

    // Feeds the comparison into a shared builder. For an object of another type, or null, it marks
    // the builder unequal through appendSuper(false). The same instance leaves the builder
    // untouched, and any other instance adds a comparison of the two lists.
    public void equals(Object object, EqualsBuilder buffer) {
        if (!(object instanceof TExtendedActivityInitializationList)) {
            buffer.appendSuper(false);
        } else {
            if (this == object) {
                return;
            }
            final TExtendedActivityInitializationList that = ((TExtendedActivityInitializationList) object);
            buffer.append(getExtendedActivityInitialization(), that.getExtendedActivityInitialization());
        }
    }

    // The type and identity checks answer before any builder is made. Null fails the instanceof
    // test, so it gives false.
    public boolean equals(Object object) {
        if (!(object instanceof TExtendedActivityInitializationList)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final EqualsBuilder buffer = new JAXBEqualsBuilder();
            equals(object, buffer);
        return buffer.isEquals();
    }

    public void hashCode(HashCodeBuilder buffer) {
        buffer.append(getExtendedActivityInitialization());
    }

    // The hash is built from the list's contents, the same thing equals compares, so equal
    // instances hash alike.
    public int hashCode() {
        final HashCodeBuilder buffer = new JAXBHashCodeBuilder();
        hashCode(buffer);
        return buffer.toHashCode();
    }

    // With a null target, createCopy supplies a fresh instance; any other target must be this
    // type, or the cast throws ClassCastException. The source list goes through copyBuilder, and
    // the copied items are added to a new list on the target.
    public Object copyTo(Object target, CopyBuilder copyBuilder) {
        final TExtendedActivityInitializationList copy = ((target == null)?((TExtendedActivityInitializationList) createCopy()):((TExtendedActivityInitializationList) target));
        List<TExtendedActivityInitialization> sourceExtendedActivityInitialization;
        sourceExtendedActivityInitialization = this.getExtendedActivityInitialization();
        @SuppressWarnings("unchecked")
        List<TExtendedActivityInitialization> copyExtendedActivityInitialization = ((List<TExtendedActivityInitialization> ) copyBuilder.copy(sourceExtendedActivityInitialization));
        // Dropping the target's list first makes the getter build a new one, so the target's old
        // entries are discarded rather than kept ahead of the copied ones.
        copy.extendedActivityInitialization = null;
        List<TExtendedActivityInitialization> uniqueExtendedActivityInitializationl = copy.getExtendedActivityInitialization();
        uniqueExtendedActivityInitializationl.addAll(copyExtendedActivityInitialization);
        return copy;
    }

    // Uses the default JAXBCopyBuilder when the caller gives none.
    public Object copyTo(Object target) {
        final CopyBuilder copyBuilder = new JAXBCopyBuilder();
        return copyTo(target, copyBuilder);
    }

    public Object createCopy() {
        return new TExtendedActivityInitializationList();
    }

}
