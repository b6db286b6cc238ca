/*
 * Acts as the JAXB registry for the ExtendedActivityInitialization namespace: it offers create
 * methods for the initialization list and entry types, and its element declaration binds the
 * ExtendedActivitiesInitialization root element to the list type.
 */
package torladex.sellefen.com.extendedactivityinitialization;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Reused by the wrapper method so each root element carries this namespace and local name,
     * matching the declaration.
     */
    private final static QName _ExtendedActivitiesInitialization_QNAME = new QName("http://com.sellefen.torladex/ExtendedActivityInitialization", "ExtendedActivitiesInitialization");

    public ObjectFactory() {
    }

    public TExtendedActivityInitializationList createTExtendedActivityInitializationList() {
        return new TExtendedActivityInitializationList();
    }

    public TExtendedActivityInitialization createTExtendedActivityInitialization() {
        return new TExtendedActivityInitialization();
    }

    @XmlElementDecl(namespace = "http://com.sellefen.torladex/ExtendedActivityInitialization", name = "ExtendedActivitiesInitialization")
    public JAXBElement<TExtendedActivityInitializationList> createExtendedActivitiesInitialization(TExtendedActivityInitializationList value) {
        // Null scope marks a global element, so it can stand as the document root.
        return new JAXBElement<TExtendedActivityInitializationList>(_ExtendedActivitiesInitialization_QNAME, TExtendedActivityInitializationList.class, null, value);
    }

}
