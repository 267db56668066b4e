/*
 * Declares one no-argument callback, onRefreshed, for implementers to receive.
 */
package com.test.quotegenerator.utils.listeners;

public interface RefreshListener {
    void onRefreshed();
}
