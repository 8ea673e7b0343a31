package ru.sydezo.app.presentationlayer.ui.articles

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.sydezo.app.R
import ru.sydezo.app.presentationlayer.navigation.RouterProvider

@AndroidEntryPoint
class ArticleDetailActivity : Hilt_ArticleDetailActivity(), RouterProvider {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Screens sent to the app router while this activity is in front (a recommended article) open
     * in its container.
     */
    private val navigator by lazy { AppNavigator(this, R.id.container) }

    companion object {

        private const val EXTRA_ARTICLE_ID = "extra_article_id"

        fun newIntent(context: Context, articleId: Long): Intent {
            return Intent(context, ArticleDetailActivity::class.java).apply {
                putExtra(EXTRA_ARTICLE_ID, articleId)
            }
        }
    }

    /**
     * A missing extra yields article id 0, and the image link is always empty when opened from
     * here.
     */
    override fun getInitialFragment(): ArticleDetailFragment {
        return ArticleDetailFragment.newInstance(
            articleId = intent.getLongExtra(EXTRA_ARTICLE_ID, 0),
            imageLink = ""
        )
    }

    /**
     * Each call returns a new Router, so no navigation state is shared between calls.
     */
    override fun getRouter(): Router = Router()

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }
}
