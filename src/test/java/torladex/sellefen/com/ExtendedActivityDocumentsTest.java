/*
 * Round-trips the extended activity configuration and initialization documents through JAXB. Each
 * test unmarshals a sample document, marshals it back to text and unmarshals that text again. It
 * then checks the values read and that the two reads are equal. The JAXB context is built from the
 * ObjectFactory of each document's generated package, and readWriteRead returns the first and
 * second values for the test to cast to the list type.
 */
package torladex.sellefen.com;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.junit.Assert;
import org.junit.Test;

import torladex.sellefen.com.extendedactivityconfiguration.TExtendedActivityConfiguration;
import torladex.sellefen.com.extendedactivityconfiguration.TExtendedActivityConfigurationList;
import torladex.sellefen.com.extendedactivityinitialization.TExtendedActivityInitialization;
import torladex.sellefen.com.extendedactivityinitialization.TExtendedActivityInitializationList;

/**
 * The extended activity configuration and initialization documents, read through their
 * ObjectFactory and written back.
 */
public class ExtendedActivityDocumentsTest {

	/**
	 * Reads xml, writes it back and reads that again: returns both values.
	 */
	private static Object[] readWriteRead(Class<?> objectFactory, String xml) throws Exception {
		// Built from the ObjectFactory so the root element declarations are known; the casts to
		// JAXBElement require the roots to come back wrapped that way.
		JAXBContext context = JAXBContext.newInstance(objectFactory);
		JAXBElement<?> read = (JAXBElement<?>) context.createUnmarshaller().unmarshal(new StringReader(xml));
		StringWriter written = new StringWriter();
		// Marshalling the JAXBElement rather than its value keeps the root element name in the
		// written text, so the text can be read again.
		context.createMarshaller().marshal(read, written);
		JAXBElement<?> again = (JAXBElement<?>) context.createUnmarshaller().unmarshal(new StringReader(written.toString()));
		return new Object[] { read.getValue(), again.getValue() };
	}

	@Test
	public void theConfigurationDocument() throws Exception {
		Object[] values = readWriteRead(torladex.sellefen.com.extendedactivityconfiguration.ObjectFactory.class,
				"<c:ExtendedActivitiesConfiguration xmlns:c=\"http://com.sellefen.torladex/ExtendedActivityConfiguration\" xmlns:a=\"urn:activities\">"
						+ "<extendedActivityConf><tag>a:log</tag><className>com.example.Log</className></extendedActivityConf>"
						+ "<extendedActivityConf><tag>a:mail</tag><className>com.example.Mail</className></extendedActivityConf>"
						+ "</c:ExtendedActivitiesConfiguration>");
		List<TExtendedActivityConfiguration> read = ((TExtendedActivityConfigurationList) values[0]).getExtendedActivityConf();
		Assert.assertEquals(2, read.size());
		// The tag text a:log is resolved against the a prefix declared on the root, giving a QName
		// in urn:activities.
		Assert.assertEquals(new QName("urn:activities", "log"), read.get(0).getTag());
		Assert.assertEquals("com.example.Mail", read.get(1).getClassName());
		// Equality between the first and second reads shows that marshalling loses nothing that
		// equals compares.
		Assert.assertEquals(values[0], values[1]);
	}

	@Test
	public void theInitializationDocument() throws Exception {
		Object[] values = readWriteRead(torladex.sellefen.com.extendedactivityinitialization.ObjectFactory.class,
				"<i:ExtendedActivitiesInitialization xmlns:i=\"http://com.sellefen.torladex/ExtendedActivityInitialization\">"
						+ "<extendedActivityInitialization><definition>activities/log.xsd</definition>"
						+ "<implementation>lib/log.jar</implementation></extendedActivityInitialization>"
						+ "</i:ExtendedActivitiesInitialization>");
		List<TExtendedActivityInitialization> read = ((TExtendedActivityInitializationList) values[0]).getExtendedActivityInitialization();
		Assert.assertEquals(1, read.size());
		Assert.assertEquals("activities/log.xsd", read.get(0).getDefinition());
		Assert.assertEquals("lib/log.jar", read.get(0).getImplementation());
		// Definition and implementation come back as the plain strings written in the document,
		// and the second read matches the first.
		Assert.assertEquals(values[0], values[1]);
	}
}
