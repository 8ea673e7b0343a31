/*
 * Maps a feedback topic response to a Topic from id and name.
 */
package ru.sydezo.app.core.data.mapper.feedback

import ru.sydezo.app.core.model.feedback.Topic
import ru.sydezo.app.core.network.dto.response.feedback.TopicDto

fun TopicDto.toTopic() = Topic(id, name)
