/*
 * Compiles a process file named by a URI and keeps every definition it has made.
 * storeProcessDefinition uses only the URI's path, compiles that file with a new BPELCompiler
 * wired to the core's sender, and appends the result to a list that getProcessDefinitions returns
 * as it is, so callers see later additions.
 */
package com.sellefen.torladex.model.bpel.impl.registry;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.model.registry.Registry;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessContextDefinition;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.torladex.model.bpel.impl.compiler.BPELCompiler;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Deploys BPEL processes: a file path or file: URI, relative to the working directory.
 */
public class BPELRegistryImpl implements Registry {

	private final Core core;
	/**
	 * Copy-on-write, so a caller iterating the returned list sees a stable snapshot while another
	 * thread stores a definition.
	 */
	private final List<ProcessDefinition> definitions = new CopyOnWriteArrayList<ProcessDefinition>();

	public BPELRegistryImpl(Core core) {
		this.core = core;
	}

	public ProcessDefinition storeProcessDefinition(URI uri, ProcessContextDefinition context) throws CoreException {
		ProcessDefinition definition = new BPELCompiler().compile(new File(uri.getPath()), core.getSender());
		definitions.add(definition);
		return definition;
	}

	public List<ProcessDefinition> getProcessDefinitions() {
		return definitions;
	}
}
