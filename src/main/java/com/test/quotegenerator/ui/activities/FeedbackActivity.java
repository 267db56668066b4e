/*
 * Collects free-text feedback and sends it as an analytics event when the toolbar's send item is
 * tapped, then closes the screen. The text field is focused on open, and the send item comes from
 * menu_send, inflated in onCreateOptionsMenu.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivitySuggestTextBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;

public class FeedbackActivity extends BaseActivity {
    private ActivitySuggestTextBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggest_text);
        // The activity itself is bound as the layout's view model.
        binding.setViewModel(this);

        binding.etSuggestion.requestFocus();
        setupToolbar();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setOnMenuItemClickListener(this::onMenuItemSelected);
    }

    private boolean onMenuItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_send) {
            // The text goes out as the event's third argument, empty text included, and nothing
            // else here keeps it.
            AnalyticsHelper.sendEvent("App", "UserFeedback", binding.etSuggestion.getText().toString());
            finish();

            return true;
        } else {
            // Returning false leaves any other item unhandled by this listener.
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_send, menu);
        return true;
    }
}
