/*
 * Binds a BPEL abstract-process flow activity to Java through JAXB, as an optional links element
 * followed by a list of child activities, each mapped to its class by element name. toString,
 * hashCode, copyTo and the field comparison in equals handle the inherited TActivity fields
 * through super before the two fields this class adds. The activity list is created lazily in
 * getActivity, and the other methods read it only through that getter. copyTo works through a
 * CopyBuilder strategy and rebuilds the target's list rather than reusing it.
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
 * JAXB binds the fields directly, not the accessors, and propOrder makes links marshal ahead of
 * the child activities.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tFlow", propOrder = {"links", "activity" }
)
public class TFlow extends com.sellefen.torladex.model.bpel._abstract.TActivity
 implements CopyTo , Copyable , Equals , HashCode , ToString
{

    // Null until set or unmarshalled from a links child element.
    protected com.sellefen.torladex.model.bpel._abstract.TLinks links;
    // Each of the 22 element names maps to exactly one class, so on unmarshalling the element name
    // picks the Java type and on marshalling the runtime class picks the name. Entries keep
    // document order. Because flow and sequence are listed, flows can nest further flows or
    // sequences to any depth.
    @XmlElements({
        @XmlElement(name = "wait", type = com.sellefen.torladex.model.bpel._abstract.TWait.class),
        @XmlElement(name = "forEach", type = com.sellefen.torladex.model.bpel._abstract.TForEach.class),
        @XmlElement(name = "empty", type = com.sellefen.torladex.model.bpel._abstract.TEmpty.class),
        @XmlElement(name = "if", type = com.sellefen.torladex.model.bpel._abstract.TIf.class),
        @XmlElement(name = "reply", type = com.sellefen.torladex.model.bpel._abstract.TReply.class),
        @XmlElement(name = "invoke", type = com.sellefen.torladex.model.bpel._abstract.TInvoke.class),
        @XmlElement(name = "compensateScope", type = com.sellefen.torladex.model.bpel._abstract.TCompensateScope.class),
        @XmlElement(name = "while", type = com.sellefen.torladex.model.bpel._abstract.TWhile.class),
        @XmlElement(name = "rethrow", type = com.sellefen.torladex.model.bpel._abstract.TRethrow.class),
        @XmlElement(name = "extensionActivity", type = com.sellefen.torladex.model.bpel._abstract.TExtensionActivity.class),
        @XmlElement(name = "assign", type = com.sellefen.torladex.model.bpel._abstract.TAssign.class),
        @XmlElement(name = "pick", type = com.sellefen.torladex.model.bpel._abstract.TPick.class),
        @XmlElement(name = "opaqueActivity", type = com.sellefen.torladex.model.bpel._abstract.TOpaqueActivity.class),
        @XmlElement(name = "repeatUntil", type = com.sellefen.torladex.model.bpel._abstract.TRepeatUntil.class),
        @XmlElement(name = "scope", type = com.sellefen.torladex.model.bpel._abstract.TScope.class),
        @XmlElement(name = "compensate", type = com.sellefen.torladex.model.bpel._abstract.TCompensate.class),
        @XmlElement(name = "throw", type = com.sellefen.torladex.model.bpel._abstract.TThrow.class),
        @XmlElement(name = "validate", type = com.sellefen.torladex.model.bpel._abstract.TValidate.class),
        @XmlElement(name = "flow", type = com.sellefen.torladex.model.bpel._abstract.TFlow.class),
        @XmlElement(name = "sequence", type = com.sellefen.torladex.model.bpel._abstract.TSequence.class),
        @XmlElement(name = "receive", type = com.sellefen.torladex.model.bpel._abstract.TReceive.class),
        @XmlElement(name = "exit", type = com.sellefen.torladex.model.bpel._abstract.TExit.class)
    })
    protected List<Object> activity;

    /**
     * Gets the value of the links property.
     * 
     * @return
     *     possible object is
     *     {@link TLinks }
     *     
     */
    public com.sellefen.torladex.model.bpel._abstract.TLinks getLinks() {
        return links;
    }

    /**
     * Sets the value of the links property.
     * 
     * @param value
     *     allowed object is
     *     {@link TLinks }
     *     
     */
    public void setLinks(com.sellefen.torladex.model.bpel._abstract.TLinks value) {
        this.links = value;
    }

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
        // Creates the list on first access, so callers never get null. toString, hashCode and
        // equals call this too, so an instance whose list was never touched compares equal to one
        // holding an empty list.
        if (activity == null) {
            activity = new ArrayList<Object>();
        }
        return this.activity;
    }

    public void toString(final ToStringBuilder strategy) {
        // Inherited fields are appended first, then links and activity in propOrder order.
        super.toString(strategy);
        strategy.append("links", getLinks());
        strategy.append("activity", getActivity());
    }

    // Goes through the strategy method above, so a subclass overriding toString(ToStringBuilder)
    // changes this output as well.
    public String toString() {
        final ToStringBuilder strategy = new JAXBToStringBuilder(this);
        toString(strategy);
        return strategy.toString();
    }

    public void equals(final Object object, final EqualsBuilder strategy) {
        // A non-TFlow argument, null included, marks the shared builder unequal and stops. Because
        // the test is instanceof, a subclass instance still passes.
        if (!(object instanceof TFlow)) {
            strategy.appendSuper(false);
            return ;
        }
        // Comparing with itself leaves the builder untouched, so the outcome rests only on what
        // earlier appends recorded.
        if (this == object) {
            return ;
        }
        // Parent fields are compared before links and activity, the same order hashCode uses.
        super.equals(object, strategy);
        final TFlow that = ((TFlow) object);
        strategy.append(getLinks(), that.getLinks());
        strategy.append(getActivity(), that.getActivity());
    }

    // The two quick checks answer without a builder; otherwise a fresh JAXBEqualsBuilder gathers
    // the per-field results.
    public boolean equals(Object object) {
        if (!(object instanceof TFlow)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final EqualsBuilder strategy = new JAXBEqualsBuilder();
        equals(object, strategy);
        return strategy.isEquals();
    }

    // Mirrors equals: parent fields, then links, then activity.
    public void hashCode(final HashCodeBuilder strategy) {
        super.hashCode(strategy);
        strategy.append(getLinks());
        strategy.append(getActivity());
    }

    public int hashCode() {
        final HashCodeBuilder strategy = new JAXBHashCodeBuilder();
        hashCode(strategy);
        return strategy.toHashCode();
    }

    public Object copyTo(final Object target, final CopyBuilder strategy) {
        // A null target gets a new instance from createCopy. A target that is not a TFlow fails
        // this cast with ClassCastException before anything is copied.
        final Object draftCopy = ((target == null)?((TFlow) createCopy()):((TFlow) target));
        // Parent fields go into the draft first, so the blocks below handle only the two fields
        // this class adds.
        super.copyTo(draftCopy, strategy);
        {
            com.sellefen.torladex.model.bpel._abstract.TLinks sourceLinks;
            sourceLinks = getLinks();
            // The strategy decides how links is copied, and the result replaces whatever links the
            // target held.
            com.sellefen.torladex.model.bpel._abstract.TLinks copyLinks = ((com.sellefen.torladex.model.bpel._abstract.TLinks) strategy.copy(sourceLinks));
            ((TFlow) draftCopy).setLinks(copyLinks);
        }
        {
            List<Object> sourceActivity;
            sourceActivity = getActivity();
            // The source list is never null here, because getActivity creates it when missing.
            List<Object> copyActivity = ((List<Object> ) strategy.copy(sourceActivity));
            ((TFlow) draftCopy).activity = null;
            // Nulling the target's field first makes getActivity return a new empty list. Whatever
            // the target held is dropped, and any list reference taken from it earlier stays
            // detached. For example, a target holding 3 activities, copied from a source with 2,
            // ends with exactly those 2.
            List<Object> uniqueActivityl = ((TFlow) draftCopy).getActivity();
            uniqueActivityl.addAll(copyActivity);
        }
        // The result is the passed target itself when one was given.
        return draftCopy;
    }

    // Uses a fresh JAXBCopyBuilder; a null target yields a new TFlow.
    public Object copyTo(final Object target) {
        final CopyBuilder strategy = new JAXBCopyBuilder();
        return copyTo(target, strategy);
    }

    // Reached from copyTo only when no target is given; the new instance has null links and no
    // activity list yet.
    public Object createCopy() {
        return new TFlow();
    }

}
