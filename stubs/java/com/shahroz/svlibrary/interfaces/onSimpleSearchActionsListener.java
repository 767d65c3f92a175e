/*
 * Stand-in for com.shahroz.svlibrary.interfaces.onSimpleSearchActionsListener (MaterialSearchView
 * library, not served by any registry): told which suggestion was picked, and of errors.
 */
package com.shahroz.svlibrary.interfaces;

public interface onSimpleSearchActionsListener {
    void onItemClicked(String item, int position);

    void error(String localizedMessage);
}
