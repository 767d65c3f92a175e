/*
 * Stand-in for com.shahroz.svlibrary.widgets.MaterialSearchView (MaterialSearchView library, not
 * served by any registry): a search bar (cancel button + text field) over a list of suggestions,
 * built in code. Every change of the text is reported to the onSearchListener as a search; the
 * caller answers with setSearchedArrayList(), and a tapped suggestion is reported with its position
 * to the onSimpleSearchActionsListener. The cancel button reports onCancelSearch().
 */
package com.shahroz.svlibrary.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.shahroz.svlibrary.interfaces.onSearchListener;
import com.shahroz.svlibrary.interfaces.onSimpleSearchActionsListener;

import java.util.ArrayList;

public class MaterialSearchView extends LinearLayout {

    private final EditText mSearchEditText;
    private final ArrayList<String> mSuggestions = new ArrayList<>();
    private final ArrayAdapter<String> mSuggestionAdapter;
    private onSearchListener mOnSearchListener;
    private onSimpleSearchActionsListener mSearchResultsListener;

    public MaterialSearchView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout searchBar = new LinearLayout(context);
        searchBar.setOrientation(HORIZONTAL);
        searchBar.setGravity(Gravity.CENTER_VERTICAL);

        ImageButton cancelButton = new ImageButton(context);
        cancelButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        cancelButton.setBackgroundColor(Color.TRANSPARENT);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSearchListener != null) {
                    mOnSearchListener.onCancelSearch();
                }
            }
        });
        searchBar.addView(cancelButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mSearchEditText = new EditText(context);
        mSearchEditText.setSingleLine(true);
        mSearchEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        mSearchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnSearchListener != null) {
                    mOnSearchListener.onSearch(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchBar.addView(mSearchEditText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(searchBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView suggestionList = new ListView(context);
        mSuggestionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, mSuggestions);
        suggestionList.setAdapter(mSuggestionAdapter);
        suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mSearchResultsListener != null) {
                    mSearchResultsListener.onItemClicked(mSuggestions.get(position), position);
                }
            }
        });
        addView(suggestionList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Layout parameters for adding the view to the WindowManager as a panel across the top of the
     * activity, just below the status bar.
     */
    public static WindowManager.LayoutParams getSearchViewLayoutParams(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        params.y = rect.top;
        return params;
    }

    public void setOnSearchListener(onSearchListener listener) {
        mOnSearchListener = listener;
    }

    public void setSearchResultsListener(onSimpleSearchActionsListener listener) {
        mSearchResultsListener = listener;
    }

    public void setHintText(String hint) {
        mSearchEditText.setHint(hint);
    }

    /**
     * Marks the view as the location search screen's; this stand-in shows the same bar and list
     * either way.
     */
    public void setSearchLocActivityVisible(boolean visible) {
    }

    /** The text field of the search bar. */
    public View getSearchView() {
        return mSearchEditText;
    }

    /** Shows the suggestions given, in their order, in place of the earlier ones. */
    public void setSearchedArrayList(ArrayList<String> searchedList) {
        mSuggestions.clear();
        if (searchedList != null) {
            mSuggestions.addAll(searchedList);
        }
        mSuggestionAdapter.notifyDataSetChanged();
    }

    public void display() {
        setVisibility(VISIBLE);
        mSearchEditText.requestFocus();
        if (mOnSearchListener != null) {
            mOnSearchListener.searchViewOpened();
        }
    }

    public void hide() {
        setVisibility(GONE);
        if (mOnSearchListener != null) {
            mOnSearchListener.searchViewClosed();
        }
    }
}
