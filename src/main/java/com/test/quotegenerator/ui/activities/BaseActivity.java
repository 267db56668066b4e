package com.test.quotegenerator.ui.activities;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;

/**
 * Base of the app's screens: the toolbar's Up button closes the screen.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The plain form of a screen: a toolbar with its title (the manifest label) and Up.
     */
    protected void showTitleScreen() {
        setContentView(R.layout.activity_title);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * A toolbar with the given title and Up, over a three-column grid that shows it is loading.
     */
    protected ActivityRecyclerViewBinding showGridScreen(String title) {
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        binding.setViewModel(new RecyclerViewModel());
        binding.toolbar.setTitle(title);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));
        binding.getViewModel().isDataLoading.set(true);
        return binding;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
