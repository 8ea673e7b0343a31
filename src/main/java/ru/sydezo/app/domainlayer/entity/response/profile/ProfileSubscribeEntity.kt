/*
 * Pairs each subscription state with an integer code: enabled 1, disabled 0.
 */
package ru.sydezo.app.domainlayer.entity.response.profile

enum class ProfileSubscribeEntity(val subscribe: Int) {
    ENABLED(1),
    DISABLED(0)
}
