/*
 * Long id and name pair that MainBlock keeps in its block field.
 */
package ru.sydezo.app.core.model.main

data class MainBlockInfo(val id: Long, val name: String)
