/*
 * Lists daily suggestions in a RecyclerView and loads them in a coroutine each time refresh runs.
 * onCreateView binds the layout and creates the view model. onViewCreated configures the list, the
 * retry button and a scroll analytics hook, then starts the first load. refresh raises the loading
 * flag, awaits DailySuggestionsManager, lowers the flag, notifies the optional listener and
 * installs a new adapter.
 */
package com.test.quotegenerator.ui.fragments.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.test.quotegenerator.R
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper
import com.test.quotegenerator.ui.adapters.images.DailySuggestionAdapter
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration
import com.test.quotegenerator.utils.DailySuggestionsManager
import com.test.quotegenerator.utils.listeners.RefreshListener
import kotlinx.coroutines.launch
import java.util.Random

class DailySuggestionsFragment : RefreshableFragment() {
    private lateinit var binding: FragmentRecyclerViewBinding
    private var viewModel: RecyclerViewModel? = null
    private val randomOffset: Int

    init {
        this.randomOffset = Random().nextInt(30)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_recycler_view, container, false)
        // binding and viewModel are assigned here, before onViewCreated and its call to refresh
        // touch them.
        binding = DataBindingUtil.bind<FragmentRecyclerViewBinding>(view)!!
        viewModel = RecyclerViewModel()
        binding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerMenuItems.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerMenuItems.addItemDecoration(
            SimpleDividerItemDecoration(
                requireActivity()
            )
        )
        // Retry reloads with no listener, the same path as the initial load.
        binding.btnRetry.setOnClickListener { this.refresh(null) }
        binding.recyclerMenuItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // This runs on every scroll state change, so the call is made repeatedly while the
                // user scrolls.
                AnalyticsHelper.sendOneTimeEvent("FirstTabDailySuggestionsInteraction", false)
            }
        })
        this.refresh(null)
    }

    override fun refresh(listener: RefreshListener?) {
        viewModel?.isDataLoading?.set(true)
        viewModel?.isLoadFailed?.set(false)

        // When the fragment is not added, nothing is loaded and the loading flag set above stays
        // true.
        if (isAdded) {
            // lifecycleScope ties the load to the fragment's lifecycle, so the load is cancelled
            // on destroy. The coroutine also resumes on the main thread, where the view updates
            // below must run.
            lifecycleScope.launch {

                val dailySuggestionList = DailySuggestionsManager.loadDailySuggestions()

                viewModel?.isDataLoading?.set(false)
                listener?.onRefreshed()

                // Each refresh installs a new adapter, which replaces the previous list rather
                // than updating it.
                binding.recyclerMenuItems.adapter =
                    DailySuggestionAdapter(
                        this@DailySuggestionsFragment,
                        dailySuggestionList,
                        true
                    )
            }
        }
    }
}
