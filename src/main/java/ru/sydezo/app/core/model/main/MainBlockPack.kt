/*
 * Long id and name pair that MainBlock keeps in its pack field.
 */
package ru.sydezo.app.core.model.main

data class MainBlockPack(val id: Long, val name: String)
