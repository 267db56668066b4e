/*
 * Callback, without arguments, fired when the menu is chosen.
 */
package com.test.quotegenerator.utils.listeners;

public interface MenuListener {
    void onMenuSelected();
}
