/*
 * Two statuses of a course program: ACTIVE or FINISHED.
 */
package ru.sydezo.app.domainlayer.entity.response.courses

enum class CourseProgramStatusEntity {
    ACTIVE,
    FINISHED
}
