/*
 * Pack id and name, which Gson reads from the keys id and name as they stand.
 */
package ru.sydezo.app.core.network.dto.response.main

data class MainBlockPackDto(
    val id: Long,
    val name: String
)
