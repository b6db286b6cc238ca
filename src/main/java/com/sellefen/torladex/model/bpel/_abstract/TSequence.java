/*
 * Binds a BPEL abstract-process sequence activity to Java through JAXB, as one ordered list of
 * child activities on top of the fields inherited from TActivity. toString, hashCode, copyTo and
 * the field comparison in equals handle the parent fields through super before the list. The list
 * is created lazily in getActivity, and the other methods read it only through that getter. copyTo
 * relies on a CopyBuilder strategy and rebuilds the target's list instead of sharing or appending
 * to the old one.
 */
package com.sellefen.torladex.model.bpel._abstract;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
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
 * JAXB binds the field directly rather than through getActivity; activity is the only element this
 * class adds to TActivity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tSequence", propOrder = {"activity" }
)
public class TSequence extends com.sellefen.torladex.model.bpel._abstract.TActivity
 implements CopyTo , Copyable , Equals , HashCode , ToString
{

    // The 22 element names each map to one class: unmarshalling picks the class from the element
    // name, and marshalling picks the name from the runtime class. The list keeps children in
    // document order. Nested sequence and flow entries make the structure recursive.
    @XmlElements({
        @XmlElement(name = "assign", type = com.sellefen.torladex.model.bpel._abstract.TAssign.class),
        @XmlElement(name = "receive", type = com.sellefen.torladex.model.bpel._abstract.TReceive.class),
        @XmlElement(name = "throw", type = com.sellefen.torladex.model.bpel._abstract.TThrow.class),
        @XmlElement(name = "pick", type = com.sellefen.torladex.model.bpel._abstract.TPick.class),
        @XmlElement(name = "validate", type = com.sellefen.torladex.model.bpel._abstract.TValidate.class),
        @XmlElement(name = "compensate", type = com.sellefen.torladex.model.bpel._abstract.TCompensate.class),
        @XmlElement(name = "empty", type = com.sellefen.torladex.model.bpel._abstract.TEmpty.class),
        @XmlElement(name = "repeatUntil", type = com.sellefen.torladex.model.bpel._abstract.TRepeatUntil.class),
        @XmlElement(name = "while", type = com.sellefen.torladex.model.bpel._abstract.TWhile.class),
        @XmlElement(name = "wait", type = com.sellefen.torladex.model.bpel._abstract.TWait.class),
        @XmlElement(name = "exit", type = com.sellefen.torladex.model.bpel._abstract.TExit.class),
        @XmlElement(name = "extensionActivity", type = com.sellefen.torladex.model.bpel._abstract.TExtensionActivity.class),
        @XmlElement(name = "invoke", type = com.sellefen.torladex.model.bpel._abstract.TInvoke.class),
        @XmlElement(name = "sequence", type = com.sellefen.torladex.model.bpel._abstract.TSequence.class),
        @XmlElement(name = "compensateScope", type = com.sellefen.torladex.model.bpel._abstract.TCompensateScope.class),
        @XmlElement(name = "flow", type = com.sellefen.torladex.model.bpel._abstract.TFlow.class),
        @XmlElement(name = "reply", type = com.sellefen.torladex.model.bpel._abstract.TReply.class),
        @XmlElement(name = "if", type = com.sellefen.torladex.model.bpel._abstract.TIf.class),
        @XmlElement(name = "scope", type = com.sellefen.torladex.model.bpel._abstract.TScope.class),
        @XmlElement(name = "opaqueActivity", type = com.sellefen.torladex.model.bpel._abstract.TOpaqueActivity.class),
        @XmlElement(name = "rethrow", type = com.sellefen.torladex.model.bpel._abstract.TRethrow.class),
        @XmlElement(name = "forEach", type = com.sellefen.torladex.model.bpel._abstract.TForEach.class)
    })
    protected List<Object> activity;

    /**
     * Gets the value of the activity property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the activity property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActivity().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TOpaqueActivity }
     * {@link TPick }
     * {@link TRepeatUntil }
     * {@link TReceive }
     * {@link TScope }
     * {@link TRethrow }
     * {@link TCompensate }
     * {@link TThrow }
     * {@link TWhile }
     * {@link TReply }
     * {@link TInvoke }
     * {@link TCompensateScope }
     * {@link TEmpty }
     * {@link TAssign }
     * {@link TExtensionActivity }
     * {@link TSequence }
     * {@link TFlow }
     * {@link TExit }
     * {@link TIf }
     * {@link TValidate }
     * {@link TForEach }
     * {@link TWait }
     * 
     * 
     */
    public List<Object> getActivity() {
        // Lazy creation means callers never see null. Since toString, hashCode and equals all call
        // this, an untouched instance and one with an empty list compare equal.
        if (activity == null) {
            activity = new ArrayList<Object>();
        }
        return this.activity;
    }

    public void toString(final ToStringBuilder strategy) {
        // Parent fields come first in the output, then the activity list.
        super.toString(strategy);
        strategy.append("activity", getActivity());
    }

    // Delegates to the strategy method, so overriding toString(ToStringBuilder) in a subclass also
    // changes this result.
    public String toString() {
        final ToStringBuilder strategy = new JAXBToStringBuilder(this);
        toString(strategy);
        return strategy.toString();
    }

    public void equals(final Object object, final EqualsBuilder strategy) {
        // Null or any non-TSequence marks the shared builder unequal and returns. A subclass
        // instance passes because the test is instanceof.
        if (!(object instanceof TSequence)) {
            strategy.appendSuper(false);
            return ;
        }
        // Self-comparison leaves the builder unchanged, so prior appends alone decide the outcome.
        if (this == object) {
            return ;
        }
        // Parent fields are compared before the list, matching the order in hashCode.
        super.equals(object, strategy);
        final TSequence that = ((TSequence) object);
        strategy.append(getActivity(), that.getActivity());
    }

    public boolean equals(Object object) {
        if (!(object instanceof TSequence)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        // Reached only after both quick checks fail; a fresh builder collects the field results.
        final EqualsBuilder strategy = new JAXBEqualsBuilder();
        equals(object, strategy);
        return strategy.isEquals();
    }

    // Same values and order as equals: parent fields, then the activity list.
    public void hashCode(final HashCodeBuilder strategy) {
        super.hashCode(strategy);
        strategy.append(getActivity());
    }

    public int hashCode() {
        final HashCodeBuilder strategy = new JAXBHashCodeBuilder();
        hashCode(strategy);
        return strategy.toHashCode();
    }

    public Object copyTo(final Object target, final CopyBuilder strategy) {
        // No target means a new TSequence from createCopy. A non-TSequence target throws
        // ClassCastException at this cast, before any field is written.
        final Object draftCopy = ((target == null)?((TSequence) createCopy()):((TSequence) target));
        // Copying the parent fields first leaves only the list to handle here.
        super.copyTo(draftCopy, strategy);
        {
            List<Object> sourceActivity;
            sourceActivity = getActivity();
            // getActivity guarantees a non-null source list, even if it was never created before
            // this call.
            List<Object> copyActivity = ((List<Object> ) strategy.copy(sourceActivity));
            ((TSequence) draftCopy).activity = null;
            // With the field nulled just above, this returns a new empty list, so the target's old
            // entries are discarded rather than merged. For example, a target with 4 activities
            // copied from a source with 1 ends with 1.
            List<Object> uniqueActivityl = ((TSequence) draftCopy).getActivity();
            uniqueActivityl.addAll(copyActivity);
        }
        // Returns the given target itself when one was passed.
        return draftCopy;
    }

    // A fresh JAXBCopyBuilder per call; pass null to get a new TSequence.
    public Object copyTo(final Object target) {
        final CopyBuilder strategy = new JAXBCopyBuilder();
        return copyTo(target, strategy);
    }

    // Used by copyTo only when no target is supplied; the result has no activity list until
    // getActivity runs.
    public Object createCopy() {
        return new TSequence();
    }

}
