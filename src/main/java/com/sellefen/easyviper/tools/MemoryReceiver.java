/*
 * Receiver that also exposes the messages it has accepted, each wrapped with a date.
 */
package com.sellefen.easyviper.tools;

import com.sellefen.easyviper.core.api.env.Receiver;

import java.util.List;

import org.objectweb.fractal.fraclet.annotations.Interface;

/**
 * Keeps messages where they are received
 */
@Interface(name = "service")
public interface MemoryReceiver extends Receiver{

	List<DatedExternalMessage> getMessages();
}
