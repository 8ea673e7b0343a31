/*
 * Robolectric tests that open the articles tab of a started app and drive the list, its tabs, the
 * favourite heart, the special-article dialog and the detail screens through real views. They
 * check what shows against the adapter's items and the backend's JSON. The helpers look up the
 * RecyclerView and TabLayout from tabScreen on every access, so they keep up with reloads.
 * openArticles runs before each test, so every test begins on the articles tab. Every tab switch
 * and edit is followed by frame() so the reload finishes before the assertions.
 */
package ru.sydezo.app.content

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.sydezo.app.R
import ru.sydezo.app.presentationlayer.ui.articles.ArticleDetailActivity
import ru.sydezo.app.presentationlayer.ui.articles.ArticleDetailFragment
import ru.sydezo.app.presentationlayer.ui.articles.adapter.ArticleRecyclerItem
import ru.sydezo.app.presentationlayer.ui.articles.adapter.ArticlesAdapter

/** Browse the articles (categories, search, favourites, pages, the special article) and read one. */
class ArticlesTest : ContentTest() {

    private val list get() = tabScreen!!.requireView().findViewById<RecyclerView>(R.id.articlesList)!!
    private val tabs get() = tabScreen!!.requireView().findViewById<TabLayout>(R.id.articlesTabLayout)!!
    /**
     * Keeps only ArticleRecyclerItem rows, in adapter order, so other rows such as the search
     * field are skipped and an index here is not an adapter position.
     */
    private val items get() = (list.adapter as ArticlesAdapter).let { adapter ->
        (0 until adapter.itemCount).mapNotNull { (adapter.getItem(it) as? ArticleRecyclerItem)?.articleModel }
    }
    /**
     * Reads the favourites from the backend, not from the screen, in the order the server lists
     * them.
     */
    private val favorites get() = get("api/articles/favorites")!!.asJsonObject["items"].asJsonArray.map { it.asJsonObject["id"].asLong }

    /**
     * The + 1 steps past adapter position 0, the search row: an article at items index 2 is at
     * position 3. An unknown id gives -1 + 1, the search row itself.
     */
    private fun row(id: Long) = list.row(items.indexOfFirst { it.id == id } + 1)

    /**
     * Tabs are found by their Long tag. first throws if no tab has that tag.
     */
    private fun selectTab(tag: Long) {
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == tag }.select()
        frame()
    }

    @Before
    fun openArticles() {
        start()
        activity.findViewById<View>(R.id.action_articles)!!.click()
    }

    @Test
    fun theListPagesAsItScrollsAndNarrowsByCategoryAndSearch() {
        // The first page holds ids 1 to 20. Scrolling far down loads the next page, up to 22, and
        // the second scroll adds nothing more.
        assertEquals((1L..20L).toSet(), items.map { it.id }.toSet())
        val squat = items.first { it.id == 1L }
        list.scrollBy(0, 100_000)
        frame()
        // Sorted, because only the set of ids is checked here, not their order.
        assertEquals((1L..22L).toList(), items.map { it.id }.sorted())
        // Scrolling on past the last page adds nothing.
        list.scrollBy(0, 100_000)
        frame()
        assertEquals(22, items.size)

        selectTab(2)
        assertEquals(listOf(2L, 3L), items.map { it.id })
        // An article that comes in above the shown ones takes its own row; the rows below move down.
        (list.adapter as ArticlesAdapter).run { updateData(listOf(getItem(0), ArticleRecyclerItem(squat, 1)) + (1 until itemCount).map { getItem(it) }) }
        frame()
        assertEquals(squat.title, list.row(1).findViewById<TextView>(R.id.itemArticleTitle)!!.text.toString())
        selectTab(-1)
        // An upper-case query still narrows the list to article 3.
        list.row(0).findViewById<EditText>(R.id.articlesSearchInput)!!.setText("WATER")
        frame()
        assertEquals(listOf(3L), items.map { it.id })
        // A phrase reaches the server with its spaces.
        list.row(0).findViewById<EditText>(R.id.articlesSearchInput)!!.setText("water balance")
        frame()
        assertEquals(listOf(3L), items.map { it.id })
    }

    @Test
    fun aHeartLikesAndUnlikesAndTheFavouritesTabDropsAnUnliked() {
        // Liking 3 when the server's favourites are [1] gives [1, 3]. Tapping 1's heart then
        // unlikes it.
        row(3).click(R.id.itemArticleFooterFavorite)
        assertEquals(listOf(1L, 3L), favorites)
        assertTrue(items.first { it.id == 3L }.isFavorite)
        row(1).click(R.id.itemArticleFooterFavorite)
        assertEquals(listOf(3L), favorites)
        assertFalse(items.first { it.id == 1L }.isFavorite)

        selectTab(-2)
        assertEquals(listOf(3L), items.map { it.id })
        // In the tab with tag -2, unliking the only article removes its row and shows the
        // not-found view.
        row(3).click(R.id.itemArticleFooterFavorite)
        assertEquals(emptyList<Long>(), favorites)
        assertEquals(emptyList<Long>(), items)
        assertTrue(tabScreen!!.requireView().findViewById<View>(R.id.articlesListNotFound)!!.isShown)
    }

    @Test
    fun theSpecialArticleIsOfferedUntilItIsAccepted() {
        // The dialog was raised while the list loaded in openArticles.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(
            app.getString(R.string.articles_special_dialog_body, items.first { it.isSpecial }.title),
            dialog.findViewById<TextView>(R.id.specialArticleDescription)!!.text.toString()
        )
        dialog.findViewById<View>(R.id.specialArticleClose)!!.click()
        // Closed only: the next refresh offers it again.
        selectTab(1)
        selectTab(-1)
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again !== dialog && again.isShowing)

        again.findViewById<View>(R.id.specialArticlePositive)!!.click()
        assertFalse(again.isShowing)
        // Accepting stores article 2's id in viewsArticlesIds. After the next refresh the latest
        // dialog is still the accepted one, so no new dialog was shown.
        assertEquals(listOf(2L), storage.viewsArticlesIds)
        selectTab(1)
        selectTab(-1)
        assertTrue(ShadowDialog.getLatestDialog() === again)
    }

    @Test
    fun anArticleOpensFromTheListAndItsRecommendedOneInTurn() {
        val (water, protein) = items.first { it.id == 3L } to items.first { it.id == 2L }
        row(3).click(R.id.itemArticleLayout)
        assertTrue(activity.screen() is ArticleDetailFragment)
        assertEquals(water.title, view.findViewById<TextView>(R.id.articleDetailTitle)!!.text.toString())
        // The body reaches the WebView through loadDataWithBaseURL, whose last call the shadow
        // records.
        assertEquals("<p>Drink two litres of water a day.</p>", shadowOf(view.findViewById<WebView>(R.id.articleDetailWebView)).lastLoadDataWithBaseURL.data)

        // Article 3 recommends the other one of its category.
        view.findViewById<RecyclerView>(R.id.articleDetailRecommendedList)!!.getChildAt(0)!!.click(R.id.articleRecommendedLayout)
        assertEquals(protein.title, view.findViewById<TextView>(R.id.articleDetailTitle)!!.text.toString())
        // The toolbar's navigation returns to the article opened before.
        view.findViewById<View>(R.id.topAppBar)!!.findViewById<View>(R.id.toolbar_navigation_layout)!!.click()
        assertEquals(water.title, view.findViewById<TextView>(R.id.articleDetailTitle)!!.text.toString())
    }

    @Test
    fun anArticleOpenedByAPushOpensItsRecommendedOneInPlace() {
        val protein = items.first { it.id == 2L }
        // A tapped push starts ArticleDetailActivity for the article (PushTest).
        val push = Robolectric.buildActivity(ArticleDetailActivity::class.java, ArticleDetailActivity.newIntent(app, 3)).setup().get()
        frame()
        // A lambda rather than a value, so each call finds the fragment that is in the container
        // at that moment.
        val detail = { push.supportFragmentManager.findFragmentById(R.id.container)!!.requireView() }
        detail().findViewById<RecyclerView>(R.id.articleDetailRecommendedList)!!.getChildAt(0)!!.click(R.id.articleRecommendedLayout)
        assertEquals(protein.title, detail().findViewById<TextView>(R.id.articleDetailTitle)!!.text.toString())
    }
}
