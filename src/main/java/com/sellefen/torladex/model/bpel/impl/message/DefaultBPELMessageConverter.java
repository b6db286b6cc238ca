/*
 * Converts messages between the external form and an internal one whose content is a JDOM element.
 * Going in, the operation name and payload are taken from the external message; going out, an
 * element payload is written back as XML text in a BPELExternalMessageImpl.
 */
package com.sellefen.torladex.model.bpel.impl.message;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;
import com.sellefen.easyviper.core.api.soa.message.InternalMessage;
import com.sellefen.easyviper.core.api.soa.message.MessageConverter;
import com.sellefen.easyviper.core.impl.soa.message.InternalMessageImpl;
import com.sellefen.torladex.model.bpel.api.BPELException;
import com.sellefen.torladex.model.bpel.api.message.BPELExternalMessage;

import java.io.IOException;
import java.io.StringReader;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * Turns a BPEL external message (XML text) into an internal message whose content is the payload
 * element, and back.
 */
public class DefaultBPELMessageConverter implements MessageConverter {

	/**
	 * One shared instance; the converter keeps no state.
	 */
	private static final DefaultBPELMessageConverter INSTANCE = new DefaultBPELMessageConverter();

	public static DefaultBPELMessageConverter get() {
		return INSTANCE;
	}

	public InternalMessage<?> createInternalMessageFromExternalMessage(ExternalMessage message) throws CoreException {
		String operation = null;
		// A BPEL message names its operation directly; otherwise the QName's local part is used,
		// and with neither the operation stays null.
		if (message instanceof BPELExternalMessage) {
			operation = ((BPELExternalMessage) message).getOperationName();
		} else if (message.getQName() != null) {
			operation = message.getQName().getLocalPart();
		}
		Element payload = null;
		Object content = message.getContent();
		if (content instanceof Element) {
			// The element is cloned so the internal message does not share the external message's
			// tree.
			payload = (Element) ((Element) content).clone();
		} else if (content != null) {
			try {
				// Other content is parsed as XML text; detaching the root gives an element without
				// a document, like the clone. Null content leaves the payload null.
				payload = new SAXBuilder().build(new StringReader(content.toString())).detachRootElement();
			} catch (JDOMException e) {
				throw new BPELException(e);
			} catch (IOException e) {
				throw new BPELException(e);
			}
		}
		return new InternalMessageImpl<Element>(message.getService(), message.getEndpoint(), operation, payload);
	}

	public ExternalMessage createExternalMessageFromInternalMessage(InternalMessage<?> message) throws CoreException {
		BPELExternalMessage external = new BPELExternalMessageImpl();
		external.setService(message.getService());
		external.setEndpoint(message.getEndpoint());
		external.setOperationName(message.getOperationName());
		Object content = message.getContent();
		// An element is written with XMLOutputter's default format, other content as its toString;
		// null content sets no message.
		if (content instanceof Element) {
			external.setMessage(new XMLOutputter().outputString((Element) content));
		} else if (content != null) {
			external.setMessage(content.toString());
		}
		return external;
	}
}
