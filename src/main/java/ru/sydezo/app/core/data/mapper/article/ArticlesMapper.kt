/*
 * Converts a page of articles to its domain form, mapping each item and copying the paging counts.
 */
package ru.sydezo.app.core.data.mapper.article

import ru.sydezo.app.core.model.response.article.Articles
import ru.sydezo.app.core.network.dto.response.article.ArticlesDto

/**
 * Paging counts are copied as given, not recomputed from items.
 */
fun ArticlesDto.toArticles() = Articles(
    items = items.map { it.toArticle() },
    total = total,
    count = count,
    currentPage = currentPage,
    totalPages = totalPages
)
