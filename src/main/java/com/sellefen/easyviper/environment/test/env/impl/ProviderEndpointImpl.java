package com.sellefen.easyviper.environment.test.env.impl;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;
import com.sellefen.easyviper.environment.test.env.api.Operation;
import com.sellefen.easyviper.environment.test.env.api.ProviderEndpoint;
import com.sellefen.easyviper.environment.test.env.api.Service;
import com.sellefen.torladex.model.bpel.api.message.BPELExternalMessage;

/**
 * A provider endpoint: a request goes to the operation of its mock service that it names (the
 * operation name of a BPEL message, else the local part of its QName).
 */
public class ProviderEndpointImpl implements ProviderEndpoint {

	private final String name;
	private Service mockService;

	public ProviderEndpointImpl(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Service getMockService() {
		return mockService;
	}

	/**
	 * Must be set before accept is called, because accept reads the service's operations.
	 */
	void setMockService(Service mockService) {
		this.mockService = mockService;
	}

	public ExternalMessage accept(ExternalMessage request) throws CoreException {
		// A message with no QName gets a null operation name, which no operation name equals.
		String operationName = request instanceof BPELExternalMessage ? ((BPELExternalMessage) request).getOperationName()
				: request.getQName() == null ? null : request.getQName().getLocalPart();
		// The first operation with that name answers; later operations with the same name are
		// never reached.
		for (Operation operation : mockService.getOperations()) {
			if (operation.getName().equals(operationName)) {
				return operation.invoke(request);
			}
		}
		throw new CoreException("The endpoint " + name + " has no operation " + operationName);
	}
}
