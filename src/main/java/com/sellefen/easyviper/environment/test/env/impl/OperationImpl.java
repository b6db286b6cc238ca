/*
 * Stores canned message exchanges for one operation of a mock service and answers requests from
 * them. The constructor accepts only the four patterns in PATTERNS. addMessageExchangeInstances
 * stores each exchange as an in, out and fault triple. invoke scans the stored triples in the
 * order they were added and returns the reply of the first one whose input content is
 * XML-equivalent to the request's. The list and the counter are concurrent types, so exchanges can
 * be added while other threads invoke.
 */
package com.sellefen.easyviper.environment.test.env.impl;

import com.sellefen.easycommons.xml.XMLComparator;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;
import com.sellefen.easyviper.environment.test.env.api.Operation;
import com.sellefen.easyviper.environment.test.env.api.Service;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An operation of a mock service, with its message exchange pattern (in-only, robust-in-only,
 * in-out or in-optional-out).
 */
public class OperationImpl implements Operation {

	private static final List<String> PATTERNS = Arrays.asList("in-only", "robust-in-only", "in-out", "in-optional-out");

	private final String name;
	private final String pattern;
	private final Service service;
	/**
	 * Each entry is {in, out, fault}; copy-on-write lets invoke iterate while exchanges are being
	 * added.
	 */
	private final List<ExternalMessage[]> exchanges = new CopyOnWriteArrayList<ExternalMessage[]>();
	private final AtomicInteger successfulInvocation = new AtomicInteger();

	public OperationImpl(String name, String pattern, Service service) throws CoreException {
		if (!PATTERNS.contains(pattern)) {
			throw new CoreException("Unknown message exchange pattern " + pattern + " for " + name);
		}
		this.name = name;
		this.pattern = pattern;
		this.service = service;
	}

	public String getName() {
		return name;
	}

	public void addMessageExchangeInstances(ExternalMessage in, ExternalMessage out, ExternalMessage fault) throws CoreException {
		// Only in-only forbids answers; the other three patterns accept any mix of out and fault,
		// including both null.
		if (pattern.equals("in-only") && (out != null || fault != null)) {
			throw new CoreException("The in-only operation " + name + " answers nothing");
		}
		exchanges.add(new ExternalMessage[] { in, out, fault });
	}

	public ExternalMessage invoke(ExternalMessage request) throws CoreException {
		for (ExternalMessage[] exchange : exchanges) {
			try {
				// Contents are compared as strings through String.valueOf, so non-string content
				// is compared in its toString form.
				if (XMLComparator.isEquivalent(String.valueOf(exchange[0].getContent()), String.valueOf(request.getContent()))) {
					successfulInvocation.incrementAndGet();
					// A fault wins over an output when both were recorded; with neither, the match
					// returns null. The counter counts only matched calls.
					return exchange[2] != null ? exchange[2] : exchange[1];
				}
			} catch (Exception e) {
				// A comparison error, such as unparsable XML, stops the scan at this exchange
				// instead of trying the later ones.
				throw new CoreException("Cannot compare the request to " + name + " of " + service.getName(), e);
			}
		}
		throw new CoreException("No exchange of " + name + " of " + service.getName() + " matches the request "
				+ request.getContent());
	}

	public int getSuccessfulInvocation() {
		return successfulInvocation.get();
	}
}
