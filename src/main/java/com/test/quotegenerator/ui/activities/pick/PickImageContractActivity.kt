/*
 * Shows a list of category items and, when one is tapped, lets the user pick an image, prepares it
 * for sharing and hands its URI back to the calling activity as the result. onCreate sets up the
 * toolbar and list, loads the items from DataManager and attaches an adapter whose click handler
 * calls pickAndShareImage. That method chains the image pick and the sharing preparation, and it
 * sets RESULT_OK and finishes only after both emit.
 */
package com.test.quotegenerator.ui.activities.pick

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.test.quotegenerator.R
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper
import com.test.quotegenerator.io.datamanagers.DataManager
import com.test.quotegenerator.io.model.MoodMenuItem
import com.test.quotegenerator.ui.activities.BaseActivity
import com.test.quotegenerator.ui.adapters.IntentionsAdapter
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration
import com.test.quotegenerator.utils.PostCardRenderer

class PickImageContractActivity : BaseActivity() {

    /**
     * Nothing is returned to the caller until both subscriptions emit; if either never emits, this
     * method sets no result and the activity stays open.
     */
    private fun pickAndShareImage(item: MoodMenuItem) {
        PickHelper.with(this).pickImage(item.imagePath, getString(R.string.choose_picture)).subscribe { imagePath: String ->
            PostCardRenderer.requestPrepareSharingImage(this, imagePath, null, false).subscribe { _: Boolean ->
                // Return the prepared sharing image to the caller with read access granted
                val shareFileUri: Uri? = PostCardRenderer.getShareFileUri()
                val resultIntent = Intent()
                // A null URI still produces RESULT_OK, just with no data on the intent.
                resultIntent.data = shareFileUri
                resultIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.sendEvent("PickContract")

        val binding = DataBindingUtil.setContentView<ActivityRecyclerViewBinding>(
            this,
            R.layout.activity_recycler_view
        )
        val vm = RecyclerViewModel()
        binding.viewModel = vm
        binding.toolbar.setTitle(R.string.categories)
        setSupportActionBar(binding.toolbar)
        // The non-null assertion depends on setSupportActionBar having run on the line above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.recyclerMenuItems.layoutManager = LinearLayoutManager(this)
        binding.recyclerMenuItems.setHasFixedSize(true)
        binding.recyclerMenuItems.addItemDecoration(SimpleDividerItemDecoration(this))
        // The loading flag is cleared inside the subscription callback, whether or not a list
        // arrives.
        vm.isDataLoading.set(true)

        DataManager.requestPickCategoryItems().subscribe { menuItems: List<MoodMenuItem>? ->
            vm.isDataLoading.set(false)

            menuItems?.let { list: List<MoodMenuItem> ->
                binding.recyclerMenuItems.adapter =
                    IntentionsAdapter(list) { item: MoodMenuItem ->
                        pickAndShareImage(item)
                    }
            }
        }
    }
}
