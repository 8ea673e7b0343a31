/*
 * Wraps one ArticleModel, which may be null, as a distinct type.
 */
package ru.sydezo.app.presentationlayer.model.articles

data class ArticleSpecialArticle(val articleModel: ArticleModel?)
