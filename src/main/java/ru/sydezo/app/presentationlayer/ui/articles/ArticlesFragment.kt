/*
 * Shows a paged, searchable list of articles split into category tabs, driven by
 * ArticlesViewModel. The view binding exists only between onCreateView and onDestroyView, so each
 * UI method reads it through a null check. User actions such as pull to refresh, scrolling to the
 * end, choosing a tab and the adapter callbacks go to the view model. Its uiState flow feeds
 * handleUiState, and its events flow feeds handleEvent, which opens a dialog for special articles.
 * The tab row is rebuilt from the category list only when the expected tab count changes.
 */
package ru.sydezo.app.presentationlayer.ui.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.core.model.article.ArticleModel
import ru.sydezo.app.core.model.response.article.ArticleCategory
import ru.sydezo.app.core.ui.components.collectWithLifecycle
import ru.sydezo.app.core.ui.components.onTabSelected
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentArticlesBinding
import ru.sydezo.app.presentationlayer.ui.articles.adapter.ArticlesAdapter
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.base.minimize
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbarViewModel
import ru.sydezo.app.presentationlayer.ui.widget.configureAsRootTabToolbar
import ru.sydezo.app.presentationlayer.util.components.list.PaginationScrollListener

@AndroidEntryPoint
class ArticlesFragment : Hilt_ArticlesFragment() {

    companion object {

        fun newInstance(): ArticlesFragment {
            return ArticlesFragment()
        }
    }
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy past its lifetime. Calls made while it is null do nothing.
     */
    private var binding: FragmentArticlesBinding? = null

    @Inject lateinit var router: Router
    /**
     * Built on first use. Each callback only forwards the article id or search query to the view
     * model.
     */
    private val articlesAdapter by lazy {
        ArticlesAdapter(
            onArticleSelected = { id -> viewModel.onArticleSelected(id) },
            onFavoriteClicked = { id -> viewModel.onFavoriteClicked(id) },
            onSearchChanged = { query -> viewModel.onSearchChanged(query) }
        )
    }
    private val irnbyToolbarViewModel by viewModels<IrnbyToolbarViewModel>()
    internal val viewModel by viewModels<ArticlesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses are routed to minimize() rather than the default back handling.
        setOnBackPressedCallback {
            minimize()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentArticlesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list, adapter and listeners are wired before initialize() and flow collection start.
        // State that arrives at once then has views ready to fill.
        binding?.let { setupUi(it) }
        viewModel.initialize()
        setupObserver()
    }

    private fun setupObserver() {
        viewModel.uiState.collectWithLifecycle(this, ::handleUiState)
        viewModel.events.collectWithLifecycle(this, ::handleEvent)
    }

    @VisibleForTesting
    internal fun handleUiState(uiState: ArticlesUiState) {
        binding?.apply {
            // The empty-state views change only once loading ends, so a loading pass keeps
            // whatever empty-state visibility was shown before.
            if (!uiState.isLoading) {
                articlesListNotFoundAnimation.visible(uiState.isArticlesEmpty)
                articlesListNotFound.visible(uiState.isArticlesEmpty)

                if (uiState.isArticlesEmpty) {
                    articlesListNotFound.text = getString(
                        if (uiState.isFavoriteCategory) R.string.articles_favorite_not_found else R.string.articles_not_found
                    )

                    // The animation is restarted only when it is not already playing. Repeated
                    // empty states therefore do not cut it off mid-play.
                    if (!articlesListNotFoundAnimation.isAnimating) {
                        with(articlesListNotFoundAnimation) {
                            cancelAnimation()
                            playAnimation()
                        }
                    }
                }
            }

            // Articles are pushed to the adapter on every emission, including while loading.
            articlesAdapter.updateData(data = uiState.articles)
            changeProgress(uiState.isLoading)
            setupTabs(uiState.categories, uiState.categoryId)
        }
    }

    @VisibleForTesting
    internal fun handleEvent(event: ArticleEvent) {
        if (event is ArticleEvent.SpecialArticle) {
            showSpecialArticlePopup(event.articleModel)
        }
    }

    private fun setupUi(binding: FragmentArticlesBinding) {
        attachNavigationBarInsets(binding.root)

        binding.topAppBar.configureAsRootTabToolbar(
            fragment = this,
            viewModel = irnbyToolbarViewModel,
            router = router,
            centerTitle = getString(R.string.courses_list_title)
        )

        binding.articlesRefresh.run {
            setColorSchemeColors(requireActivity().color(R.color.colorPrimary))
            setOnRefreshListener(viewModel::onRefresh)
        }

        val mLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.articlesList.run {
            layoutManager = mLayoutManager
            adapter = articlesAdapter
            addOnScrollListener(object : PaginationScrollListener(mLayoutManager) {
                override fun loadMoreItems() {
                    viewModel.loadNextPage()
                }
            })
        }
    }

    private fun setupTabs(categories: List<ArticleCategory>, categoryId: Long) {
        binding?.let { binding ->
            if (categories.isEmpty()) return

            // Don't setup if already same
            if (categories.size + 2 == binding.articlesTabLayout.tabCount) return

            binding.articlesTabLayout.removeAllTabs()
            binding.articlesTabLayout.addTab(
                binding.articlesTabLayout.newTab().setText(getString(R.string.articles_all_category)).setTag(
                    -1L
                )
            )
            binding.articlesTabLayout.addTab(
                binding.articlesTabLayout.newTab().setText(getString(R.string.articles_favourite_category))
                    .setTag(-2L)
            )
            categories.forEach { category ->
                binding.articlesTabLayout.addTab(
                    binding.articlesTabLayout.newTab().setText(category.name).setTag(category.id)
                )
            }

            // -1 is the tag of the All tab, which is added first. Any other id, including -2 for
            // Favourites, is looked up by tag.
            if (categoryId != -1L) trySelectTab(categoryId)

            (binding.articlesTabLayout.getChildAt(0) as ViewGroup).run {
                for (i in 0 until binding.articlesTabLayout.tabCount) {
                    val tab = getChildAt(i)
                    val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = 1f
                    tab.layoutParams = layoutParams
                }
            }

            // The listener is attached after trySelectTab runs. The handler resets the list to the
            // top and passes the tab tag as a Long, which matches every tag set above.
            binding.articlesTabLayout.onTabSelected {
                binding.articlesList.layoutManager?.scrollToPosition(0)
                viewModel.onCategorySelected(it.tag as Long)
            }

            binding.articlesTabLayout.visible(true)
        }
    }

    private fun trySelectTab(id: Long) {
        binding.let { binding ->
            if (binding == null) return

            // The range includes tabCount itself. getTabAt returns null for that index, and the
            // null check skips it. If no tag matches, the selection stays unchanged.
            for (index in 0..binding.articlesTabLayout.tabCount) {
                val tab = binding.articlesTabLayout.getTabAt(index)
                if (tab != null && tab.tag == id) {
                    tab.select()
                    break
                }
            }
        }
    }

    private fun showSpecialArticlePopup(article: ArticleModel) {
        // The layout is inflated without a parent because the dialog hosts it. Its views are
        // looked up after show(), and each is expected to exist.
        val dialog = LayoutInflater.from(context).inflate(R.layout.dialog_special_article, null)
        val alertDialog =
            AlertDialog.Builder(requireActivity()).setView(dialog).show()
        dialog.findViewById<AppCompatTextView>(R.id.specialArticleDescription)!!.text =
            getString(R.string.articles_special_dialog_body, article.title)
        dialog.findViewById<View>(R.id.specialArticleClose)!!.setOnClickListener {
            alertDialog.dismiss()
        }
        // The positive button dismisses the dialog before handing the article to the view model.
        dialog.findViewById<View>(R.id.specialArticlePositive)!!.setOnClickListener {
            alertDialog.dismiss()
            viewModel.onSpecialArticleClick(article)
        }
    }

    private fun changeProgress(isShow: Boolean) {
        // The pull-to-refresh indicator doubles as the loading indicator for every load, not just
        // manual refreshes.
        binding?.articlesRefresh?.isRefreshing = isShow
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
