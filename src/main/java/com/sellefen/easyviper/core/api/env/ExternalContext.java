package com.sellefen.easyviper.core.api.env;

/**
 * What the outside world hands in with a message, and gets back with the answer to it: it tells
 * the sender where a reply goes.
 */
public interface ExternalContext {
}
