/*
 * Acts as the JAXB registry for the ExtendedActivityConfiguration namespace: it offers create
 * methods for the list and entry types, and its element declaration binds the
 * ExtendedActivitiesConfiguration root element to the list type so a root can be marshalled or
 * unmarshalled as that list.
 */
package torladex.sellefen.com.extendedactivityconfiguration;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Shared by the wrapper method below, so every wrapped root carries the same namespace and
     * local name as the declaration above that method.
     */
    private final static QName _ExtendedActivitiesConfiguration_QNAME = new QName("http://com.sellefen.torladex/ExtendedActivityConfiguration", "ExtendedActivitiesConfiguration");

    public ObjectFactory() {
    }

    public TExtendedActivityConfigurationList createTExtendedActivityConfigurationList() {
        return new TExtendedActivityConfigurationList();
    }

    public TExtendedActivityConfiguration createTExtendedActivityConfiguration() {
        return new TExtendedActivityConfiguration();
    }

    @XmlElementDecl(namespace = "http://com.sellefen.torladex/ExtendedActivityConfiguration", name = "ExtendedActivitiesConfiguration")
    public JAXBElement<TExtendedActivityConfigurationList> createExtendedActivitiesConfiguration(TExtendedActivityConfigurationList value) {
        // A null scope marks the element as global, which lets it stand as a document root.
        return new JAXBElement<TExtendedActivityConfigurationList>(_ExtendedActivitiesConfiguration_QNAME, TExtendedActivityConfigurationList.class, null, value);
    }

}
