/*
 * Builds the FAQ screen: category tabs, a progress indicator and a list of FAQ items, all driven
 * by FaqViewModel. onViewCreated sets up the toolbar, the list and the tab listener, starts
 * collecting faqUiState and then calls init. Each state that arrives adds the tabs once, switches
 * between the progress indicator and the list, and replaces the adapter's items. When a tab is
 * selected, the adapter's selection is reset, the list scrolls to the top, and the category id
 * stored in the tab's tag is passed to the view model. The bottom navigation bar is hidden in
 * onResume and shown again in onDestroyView.
 */
package ru.sydezo.app.presentationlayer.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.sydezo.app.R
import ru.sydezo.app.core.model.response.faq.FaqCategory
import ru.sydezo.app.core.ui.components.recycler_view.updateData
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.databinding.FragmentFaqBinding
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.hideBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.base.showBottomNavigationBar
import ru.sydezo.app.presentationlayer.ui.faq.adapter.FaqAdapter
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.viewmodel.faq.FaqUiState
import ru.sydezo.app.presentationlayer.viewmodel.faq.FaqViewModel

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment() {
    private val faqViewModel: FaqViewModel by viewModels()
    /**
     * The adapter is created once for each fragment instance and outlives the view, so a recreated
     * view reuses the same adapter.
     */
    private val faqAdapter: FaqAdapter by lazy { FaqAdapter() }
    /**
     * Set to null in onDestroyView, and every use goes through ?., so a state that arrives after
     * that changes nothing.
     */
    private var binding: FragmentFaqBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system back action goes to the same view model call as the toolbar back button.
        setOnBackPressedCallback {
            faqViewModel.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObserver()
        faqViewModel.init()
    }

    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle uses the fragment's lifecycle here. Collection runs only while
            // that lifecycle is at least STARTED and begins again each time it returns to STARTED.
            faqViewModel.faqUiState
                .flowWithLifecycle(lifecycle = lifecycle)
                .collect { handleUiState(it) }
        }
    }

    private fun setupUi() {
        binding?.apply {
            topAppBar.configure {
                includeStatusBarInset = true
                title = getString(R.string.faq_title)
                leftSlot =
                    LeftIrnbyToolbarSlot.BackButton(
                        onClick = {
                            faqViewModel.onBackPressed()
                        }
                    )
            }
            attachNavigationBarInsets(root)
            faqList.adapter = faqAdapter
            faqList.layoutManager =
                LinearLayoutManager(requireActivity())

            faqTabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        faqAdapter.resetSelected()
                        faqList.smoothScrollToPosition(0)
                        // The tag holds the category id that setupTabs stored. The cast assumes
                        // that id is a Long.
                        tab?.let { faqViewModel.onCategorySelected(it.tag as Long) }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                }
            )
        }
    }

    private fun handleUiState(uiState: FaqUiState) {
        binding?.apply {
            setupTabs(this, uiState.categories)
            changeProgress(this, uiState.isLoading)
            faqAdapter.updateData { uiState.faqRecyclerItems }
        }
    }

    private fun setupTabs(binding: FragmentFaqBinding, categories: List<FaqCategory>) {
        // Tabs are built only when the tab count differs from the category count. For example,
        // three tabs and three categories return here, so repeated states do not add duplicate
        // tabs.
        if (binding.faqTabLayout.tabCount == categories.size) return
        categories.forEach {
            // TabLayout selects the first tab added to an empty layout, which calls onTabSelected
            // and sends the first category to the view model.
            binding.faqTabLayout.addTab(
                binding.faqTabLayout.newTab().setText(it.name)
                    .setTag(it.id)
            )
        }

        val faqTabLayout = binding.faqTabLayout
        with(binding) {
            with(faqTabLayout) {
                // The first child of the TabLayout is the strip that holds the tab views. Giving
                // each tab weight 1 makes all tabs share the width equally.
                val slidingTabStrip = getChildAt(0) as ViewGroup

                repeat(binding.faqTabLayout.tabCount) {
                    val tab = slidingTabStrip.getChildAt(it)

                    val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = 1f

                    tab.layoutParams = layoutParams
                }

                // Inside with(faqTabLayout), visible applies to the tab layout, not the fragment
                // root.
                visible(true)
                faqTabLayoutDivider.visible(true)
            }
        }

    }

    private fun changeProgress(binding: FragmentFaqBinding, isVisible: Boolean) {
        // The progress indicator and the list are never shown together. While loading, the list is
        // hidden.
        binding.faqProgress.visible(isVisible)
        binding.faqList.visible(isVisible.not())
    }

    override fun onResume() {
        super.onResume()

        // The bar is hidden on every resume and shown again only when the view is destroyed.
        hideBottomNavigationBar()
    }

    override fun onDestroyView() {
        showBottomNavigationBar()
        super.onDestroyView()
        // The binding is cleared after super so no view references are kept once the view is gone.
        binding = null
    }
}
