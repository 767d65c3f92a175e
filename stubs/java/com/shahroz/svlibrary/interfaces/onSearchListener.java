/*
 * Stand-in for com.shahroz.svlibrary.interfaces.onSearchListener (MaterialSearchView library, not
 * served by any registry): told of each search text, of the view opening and closing, and of the
 * user cancelling the search.
 */
package com.shahroz.svlibrary.interfaces;

public interface onSearchListener {
    void onSearch(String query);

    void searchViewOpened();

    void searchViewClosed();

    void onCancelSearch();
}
