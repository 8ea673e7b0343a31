/*
 * Shows one article: its id and header image link arrive as arguments, the whole argument bundle
 * goes to ArticleDetailViewModel.setup, and the screen is redrawn from each uiState emission while
 * the view exists. The header image comes from the argument link when it is non-empty, and
 * otherwise from the state's main image. Article HTML renders in a WebView whose client hides the
 * progress when a page finishes and sends each link tap through the view model back to openLink.
 * System back and the toolbar back button both end in onBackHandled.
 */
package ru.sydezo.app.presentationlayer.ui.articles

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.VisibleForTesting
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.terrakok.cicerone.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.ui.components.setOnBackPressedCallback
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.core.ui.util.extension.openLink
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.FragmentArticleDetailBinding
import ru.sydezo.app.presentationlayer.ui.articles.adapter.ArticleRecommendedAdapter
import ru.sydezo.app.presentationlayer.ui.base.attachNavigationBarInsets
import ru.sydezo.app.presentationlayer.ui.widget.LeftIrnbyToolbarSlot
import ru.sydezo.app.presentationlayer.util.extension.fromHtml
import ru.sydezo.app.presentationlayer.util.extension.handleCollapsingToolbarState
import ru.sydezo.app.presentationlayer.util.extension.resetLightStatusBarStateToDefault
import ru.sydezo.app.presentationlayer.util.extension.showSnack
import javax.inject.Inject

@AndroidEntryPoint
class ArticleDetailFragment : Hilt_ArticleDetailFragment() {
  companion object {
    /**
     * The keys written here are read back by articleImageLink, and the whole bundle is passed on
     * to viewModel.setup.
     */
    fun newInstance(articleId: Long, imageLink: String): ArticleDetailFragment {
      return ArticleDetailFragment().apply {
        val bundle = Bundle().apply {
          putLong("arg_article_id", articleId)
          putString("arg_article_image_link", imageLink)
        }
        arguments = bundle
      }
    }
  }

  /**
   * Set in onCreateView and cleared in onDestroyView, so callbacks that arrive after the view is
   * gone, such as page loads or adapter updates, do nothing.
   */
  private var binding: FragmentArticleDetailBinding? = null

  @Inject
  lateinit var router: Router

  @VisibleForTesting
  internal val viewModel: ArticleDetailViewModel by viewModels()

  /**
   * An empty string when the argument is absent, and empty makes handleUiState load the state's
   * main image instead.
   */
  private val articleImageLink by lazy {
    requireArguments().getString("arg_article_image_link", "")
  }

  private val recommendationsAdapter: ArticleRecommendedAdapter by lazy {
    ArticleRecommendedAdapter(
      onArticleSelected = {
        viewModel.onArticleSelected(it)
      }
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setOnBackPressedCallback {
      onBackHandled()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return FragmentArticleDetailBinding.inflate(inflater, container, false).also {
      binding = it
    }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.let {
      setupUi(it)
    }
    // Runs on every view creation, including when the view is rebuilt from the back stack, and
    // always before collection starts.
    viewModel.setup(arguments)
    setupObserver()
  }

  private fun setupObserver() {
    // Collection is cancelled with the view's scope, and flowWithLifecycle pauses it while the
    // fragment is below STARTED.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.uiState
        .flowWithLifecycle(lifecycle)
        .collect {
          handleUiState(it)
        }
    }
  }

  private fun setupUi(binding: FragmentArticleDetailBinding) {
    attachNavigationBarInsets(binding.root)
    binding.topAppBar.configure {
      leftSlot = LeftIrnbyToolbarSlot.BackButton(
        onClick = {
          onBackHandled()
        }
      )
    }
    with(binding.articleDetailCollapsingImage) {
      loadImage(articleImageLink)
    }
    with(binding.articleDetailAppBarLayout) {
      handleCollapsingToolbarState(
        topAppBar = binding.topAppBar,
        window = requireActivity().window
      )
      // Applies the status bar's top inset as the toolbar's top margin so it sits below the status
      // bar. The insets are returned unconsumed.
      setOnApplyWindowInsetsListener { _, insets ->
        WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.statusBars())
          .also { statusBarInsets ->
          binding.topAppBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = statusBarInsets.top
          }
        }
        insets
      }
    }
    with(binding.articleDetailWebView) {
      settings.javaScriptEnabled = true
      // Routes page completion and link taps back to this fragment.
      webViewClient = ArticleDetailWebClient()
    }
    with(binding.articleDetailRecommendedList) {
      layoutManager = LinearLayoutManager(requireActivity())
      setHasFixedSize(true)
      // The list lays out all of its rows inside the enclosing scroll layout and scrolls with it
      // rather than by itself.
      isNestedScrollingEnabled = false
      adapter = recommendationsAdapter
    }
  }

  @VisibleForTesting
  internal fun handleUiState(uiState: ArticleDetailUiState) {
    binding?.let {
      // For example, newInstance(5, "") leaves articleImageLink empty, so every emission reloads
      // uiState.mainImage into the header.
      if (articleImageLink.isEmpty()) {
        it.articleDetailCollapsingImage.loadImage(uiState.mainImage)
      }
      // A null article or null content leaves the WebView showing whatever it already had.
      uiState.article?.content?.let { content ->
        it.articleDetailWebView.fromHtml(content)
      }
      it.articleDetailTitle.text = uiState.article?.title
      it.articleDetailDate.text = uiState.date
      it.articleDetailCategory.text = uiState.categoryName
      it.articleDetailViewsCount.text = uiState.viewsCount
      // The recommended block is only ever shown here, never hidden again, so an empty list after
      // a non-empty one leaves it visible. It is shown once the items are in the list, so that the
      // list is measured with them.
      recommendationsAdapter.updateData(uiState.recommendations) {
        if (uiState.recommendations.isNotEmpty()) {
          binding?.articleDetailRecommendedLayout?.visible(true)
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
    this.resetLightStatusBarStateToDefault()
  }

  /**
   * If the link cannot be opened, the message passed to the callback is shown as an error snack.
   */
  fun openLink(link: Uri) {
    requireContext().openLink(link) {
      requireActivity().showSnack(it, SnackBarType.Error, false)
    }
  }

  @VisibleForTesting
  fun changeProgress(isVisible: Boolean) {
    binding?.let {
      it.articleDetailNestedScrollLayout.visible(!isVisible)
      it.articleDetailProgress.visible(isVisible)
    }
  }

  private fun onBackHandled() {
    // When the fragment's host activity is ArticleDetailActivity, back closes that whole activity.
    // In any other host it pops the router's stack.
    if (requireActivity() is ArticleDetailActivity) {
      requireActivity().finish()
    } else {
      router.exit()
    }
  }

  @VisibleForTesting
  inner class ArticleDetailWebClient : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      binding?.let {
        // Scrolls the WebView to the top of the page after each load.
        it.articleDetailWebView?.pageUp(true)
      }

      changeProgress(false)
    }

    // Links are passed to the view model instead of being loaded in the WebView
    override fun shouldOverrideUrlLoading(
      view: WebView?,
      request: WebResourceRequest?
    ): Boolean {
      request?.let {
        viewModel.handleLinks(it) { link ->
          openLink(link)
        }
      }
      // Returning true stops the WebView from loading any URL itself, even when the request is
      // null and nothing is forwarded.
      return true
    }
  }
}
