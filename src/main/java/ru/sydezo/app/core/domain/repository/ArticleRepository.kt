/*
 * Declares suspend calls for article categories, article lists, one article's detail and favorite
 * articles. Both list calls take an untyped string-keyed parameter map. Adding or removing a
 * favorite returns nothing, so those calls give no BaseEntity error back to the caller.
 */
package ru.sydezo.app.core.domain.repository

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.model.response.article.ArticleCategories
import ru.sydezo.app.core.model.response.article.ArticleDetailResult
import ru.sydezo.app.core.model.response.article.Articles

interface ArticleRepository {

    suspend fun getArticlesCategories(): BaseEntity<ArticleCategories>

    suspend fun getArticles(map: Map<String, Any>): BaseEntity<Articles>

    suspend fun getArticle(articleId: Long): BaseEntity<ArticleDetailResult>

    suspend fun getFavoriteArticles(map: Map<String, Any>): BaseEntity<Articles>

    suspend fun favoriteArticleRemove(articleId: Long)

    suspend fun favoriteArticleAdd(articleId: Long)
}
