/*
 * Hosts the search screen: a text input above three stacked fragments, results, guide and
 * suggestion, where showFragment shows one and hides the other two. Empty input shows the guide,
 * and non-empty input shows suggestions and pushes the trimmed text into InstantSearch's input
 * stream. The keyboard search action or a call to onSearch saves the keyword as history, hides the
 * keyboard and shows results. The fragments are created before injection because SearchModule
 * needs the guide and suggestion instances to wire their presenters.
 */
package com.evbevan.app.ui.pages.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.helpers.SoftInputHelper;
import com.evbevan.app.ui.pages.search.fragments.guide.SearchGuideFragment;
import com.evbevan.app.ui.pages.search.fragments.guide.SearchGuidePresenter;
import com.evbevan.app.ui.pages.search.fragments.results.SearchResultsFragment;
import com.evbevan.app.ui.pages.search.fragments.suggestion.SearchSuggestionFragment;
import com.evbevan.app.ui.pages.search.fragments.suggestion.SearchSuggestionPresenter;
import com.evbevan.app.ui.pages.search.helper.InstantSearch;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SearchActivity extends AppCompatActivity implements OnSearchActivityEventListener {

    private CompositeDisposable         mCompositeDisposable;

    // Presenters to be injected with Dagger
    @Inject SearchGuidePresenter        mPresenterGuide;
    @Inject SearchSuggestionPresenter   mPresenterSuggestion;

    private SearchGuideFragment         mFragmentGuide;
    private SearchSuggestionFragment    mFragmentSuggestion;
    private SearchResultsFragment       mFragmentResults;

    // Mapping views
    private TextInputLayout             mSearchEditLayout;
    private TextInputEditText           mSearchEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments and presenters are created before super.onCreate, which may restore old
        // fragment instances that the transaction below then removes.
        onInjectActivity();

        super.onCreate(savedInstanceState);

        mCompositeDisposable = new CompositeDisposable();

        setContentView(R.layout.activity_search);

        mSearchEditLayout = findViewById(R.id.activity_search_edit_layout);
        mSearchEditText = findViewById(R.id.activity_search_edit);
        // Gaining focus re-checks which fragment to show: after a search has cleared focus and
        // shown results, tapping the box again shows suggestions if the text is still there.
        mSearchEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                onSearchEditStateChanged();
            }
        });
        mSearchEditText.setOnEditorActionListener((view, actionId, event) -> {
            // Pressed enter on keyboard
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Whitespace-only input counts as empty: "  " trims to length 0 and shows the
                // toast instead of searching.
                if (view.getText().toString().trim().length() > 0) {
                    // false because the box already holds the text the user typed.
                    onSearch(view.getText().toString().trim(), false);
                } else {
                    // Show empty search box info
                    Toast.makeText(SearchActivity.this, getString(R.string.toast_search_box_is_empty), Toast.LENGTH_SHORT).show();
                }
                // Returning true consumes the search action; any other action returns false and
                // keeps the default handling.
                return true;
            }
            return false;
        });
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including a programmatic setText, and switches between
                // guide and suggestions.
                onSearchEditStateChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.activity_search_cancel).setOnClickListener(view -> {
            // Hide soft input
            SoftInputHelper.hideSoftInputInActivity(this);
            // Back to previous activity
            onBackPressed();
        });

        setSupportActionBar(findViewById(R.id.activity_search_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // No up arrow is shown; the cancel view handles leaving the screen.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        // After a restore the fragment manager holds old fragment instances in the container, which
        // are replaced by the injected ones. Results is added first, so it sits lowest in the
        // container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (savedInstanceState != null) {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                // Only fragments in the content container are removed, so fragments held elsewhere
                // stay.
                if (restored.getId() == R.id.activity_search_content_container) {
                    transaction.remove(restored);
                }
            }
        }
        transaction
                .add(R.id.activity_search_content_container, mFragmentResults)
                .add(R.id.activity_search_content_container, mFragmentGuide)
                .add(R.id.activity_search_content_container, mFragmentSuggestion)
                .commit();
        // A separate transaction committed after the adds, so the guide starts visible and the
        // other two start hidden.
        showFragment(mFragmentGuide);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden on every back press, including the one the cancel view triggers.
        SoftInputHelper.hideSoftInputInActivity(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dispose
        mCompositeDisposable.dispose();
        // Stop instant search
        mPresenterSuggestion.stopInstantUpdate();
    }

    /**
     * SearchModule stores these exact instances, and its providers call setPresenter on them, so
     * they must exist before the component is built.
     */
    private void onInjectActivity() {
        // Initialize fragments
        mFragmentGuide = SearchGuideFragment.newInstance();
        mFragmentSuggestion = SearchSuggestionFragment.newInstance();
        mFragmentResults = SearchResultsFragment.newInstance();
        // Initialize dependencies injection
        DaggerSearchComponent
                .builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .searchModule(new SearchModule(mFragmentGuide, mFragmentSuggestion))
                .build()
                .inject(this);
    }

    /**
     * Only the three known fragments are handled, and any other argument does nothing; each branch
     * hides two and shows one in a single transaction.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        if (fragment == mFragmentGuide) {
            fm.beginTransaction()
                    .hide(mFragmentSuggestion)
                    .hide(mFragmentResults)
                    .show(fragment)
                    .commit();
        } else if (fragment == mFragmentSuggestion) {
            fm.beginTransaction()
                    .hide(mFragmentGuide)
                    .hide(mFragmentResults)
                    .show(fragment)
                    .commit();
        } else if (fragment == mFragmentResults) {
            fm.beginTransaction()
                    .hide(mFragmentGuide)
                    .hide(mFragmentSuggestion)
                    .show(fragment)
                    .commit();
        }
    }

    /**
     * Runs on focus gain and on every text change. For "  ab " the clear icon appears, suggestions
     * show and "ab" is pushed. For "  " the input is not empty, so suggestions still show and an
     * empty string is pushed.
     */
    private void onSearchEditStateChanged() {
        // getText may return null, which is handled like empty input.
        Editable input = mSearchEditText.getText();
        // Instant suggestion data update
        if (input != null && !TextUtils.isEmpty(input)) {
            // Enable clear-input button
            mSearchEditLayout.setEndIconVisible(true);
            // Show fragment instant suggestion
            showFragment(mFragmentSuggestion);
            // Push the trimmed input to instant search
            InstantSearch.getInputs().onNext(input.toString().trim());
        } else {
            // Show fragment instant guide
            showFragment(mFragmentGuide);
        }
    }

    // Runs a search for the given keyword and shows the results
    @Override
    public void onSearch(String q, boolean updateTextInput) {
        // Save as search histories
        mPresenterGuide.saveSearchHistory(q);
        // Update input text
        if (updateTextInput) {
            // setText fires the TextWatcher, so suggestions briefly show, q is pushed to
            // InstantSearch and the clear icon appears; the steps below then hide the icon and
            // show results.
            mSearchEditText.setText(q);
        }
        // Hide input
        SoftInputHelper.hideSoftInputInActivity(this);
        // Clear focus
        mSearchEditText.clearFocus();
        // Remove clear-input button
        mSearchEditLayout.setEndIconVisible(false);
        // Update search keyword in search results fragment
        mFragmentResults.setSearchString(q);
        // Show search fragment
        showFragment(mFragmentResults);
    }
}
