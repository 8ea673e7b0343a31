/*
 * Pack id and name, read by Gson from identically named JSON keys.
 */
package ru.sydezo.app.domainlayer.entity.response.main

data class MainBlockPackEntity(
    val id: Long,
    val name: String
)
