/*
 * Room row in table "data": a string payload under a string key.
 */
package ru.sydezo.app.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Without an explicit entryId, each new instance gets a random UUID key.
 */
@Entity(tableName = "data")
data class DataEntity (
    @PrimaryKey
    @Expose
    var entryId: String = UUID.randomUUID().toString(),

    @SerializedName("data")
    var data:String = ""
)
