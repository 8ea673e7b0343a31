/*
 * Carries a permission request result: a request code, the requested permission names and their
 * grant results. Arrays compare by reference by default, so equals and hashCode are overridden to
 * compare array contents. Two instances holding equal codes and arrays with the same elements are
 * then equal and hash alike.
 */
package ru.sydezo.app.core.model.main

data class RequestPermissionModel(
    val requestCode: Int,
    val permissions: Array<out String>,
    val grantResults: IntArray
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check rejects null and other types before the cast below.
        if (javaClass != other?.javaClass) return false

        other as RequestPermissionModel

        if (requestCode != other.requestCode) return false
        if (!permissions.contentEquals(other.permissions)) return false
        if (!grantResults.contentEquals(other.grantResults)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestCode
        // Content hashes keep hashCode consistent with the content-based equals.
        result = 31 * result + permissions.contentHashCode()
        result = 31 * result + grantResults.contentHashCode()
        return result
    }
}
