/*
 * Serves article data to the domain layer by delegating each call to the remote data source. The
 * four read methods wrap the response in a BaseEntity, convert a present result through the
 * article mappers and pass the error field through unchanged. The favorite add and remove calls
 * return the remote response with no conversion.
 */
package ru.sydezo.app.core.data.repository

import ru.sydezo.app.core.data.mapper.article.toArticleCategories
import ru.sydezo.app.core.data.mapper.article.toArticleDetailResult
import ru.sydezo.app.core.data.mapper.article.toArticles
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.repository.ArticleRepository
import ru.sydezo.app.core.model.response.article.ArticleCategories
import ru.sydezo.app.core.model.response.article.ArticleDetailResult
import ru.sydezo.app.core.model.response.article.Articles
import ru.sydezo.app.core.network.RemoteDataSource

internal class ArticleRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
) : ArticleRepository {
    /**
     * When the response has no result the mapper is skipped and result stays null, so callers must
     * check error and result together.
     */
    override suspend fun getArticlesCategories(): BaseEntity<ArticleCategories> {
        val response = remoteDataSource.getArticlesCategories()
        return BaseEntity(
            result = response.result?.toArticleCategories(),
            error = response.error,
        )
    }

    /**
     * The query map goes to the remote source as given.
     */
    override suspend fun getArticles(map: Map<String, Any>): BaseEntity<Articles> {
        val response = remoteDataSource.getArticles(map)
        return BaseEntity(
            result = response.result?.toArticles(),
            error = response.error,
        )
    }

    /**
     * Same mapping as getArticles, but against the favorites source.
     */
    override suspend fun getFavoriteArticles(map: Map<String, Any>): BaseEntity<Articles> {
        val response = remoteDataSource.getFavoriteArticles(map)
        return BaseEntity(
            result = response.result?.toArticles(),
            error = response.error,
        )
    }

    override suspend fun getArticle(articleId: Long): BaseEntity<ArticleDetailResult> {
        val response = remoteDataSource.getArticle(articleId)
        return BaseEntity(
            result = response.result?.toArticleDetailResult(),
            error = response.error,
        )
    }

    /**
     * The return type is inferred from the remote call, so it follows whatever the data source
     * declares.
     */
    override suspend fun favoriteArticleAdd(articleId: Long) = remoteDataSource.favoriteArticleAdd(articleId)

    override suspend fun favoriteArticleRemove(articleId: Long) = remoteDataSource.favoriteArticleRemove(articleId)
}
