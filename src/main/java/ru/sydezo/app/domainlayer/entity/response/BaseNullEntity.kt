/*
 * Response shape with no data, holding only a nullable error entity.
 */
package ru.sydezo.app.domainlayer.entity.response

import ru.sydezo.app.core.domainlayer.entity.BaseErrorEntity

data class BaseNullEntity(
        val error: BaseErrorEntity?
)
