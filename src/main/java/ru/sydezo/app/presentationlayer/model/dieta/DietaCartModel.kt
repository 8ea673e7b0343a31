/*
 * Sealed set of cart list rows: a heading or a product, each carrying an id and a name.
 */
package ru.sydezo.app.presentationlayer.model.dieta

sealed class DietaCartModel {

    data class Title(
        val id: Long,
        val name: String
    ) : DietaCartModel()

    data class Product(
        val id: Long,
        val name: String
    ) : DietaCartModel()

}
