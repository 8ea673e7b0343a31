/*
 * Connects the domain repository to Firebase Realtime Database and Firebase Cloud Messaging. Menu
 * data stored under a per-token path is read in one of two ways: as a continuous stream or as one
 * suspending read. Each snapshot is parsed into FirebaseMenuDto and mapped to FirebaseMenu. Both
 * readers share one database instance and build their path with getUrl.
 */
package ru.sydezo.app.core.data.repository

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Logger
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import ru.sydezo.app.core.data.mapper.firebase.toFirebaseMenu
import ru.sydezo.app.core.domain.repository.FirebaseRepository
import ru.sydezo.app.core.model.firebase.FirebaseMenu
import ru.sydezo.app.core.network.dto.response.FirebaseMenuDto
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class FirebaseRepositoryImpl : FirebaseRepository {

    private val firebaseDatabase: FirebaseDatabase = FirebaseDatabase.getInstance()

    /**
     * Runs at construction, so the log level is set before either menu method resolves a reference
     * on this instance.
     */
    init {
        firebaseDatabase.setLogLevel(Logger.Level.INFO)
    }

    override fun getUpdateMenuFlow(
        firebaseToken: String
    ): Flow<FirebaseMenu> {
        // Each collection registers its own listener. The flow stays open until the collector
        // cancels or the read is cancelled, and then awaitClose unregisters the listener.
        return callbackFlow {
            val databaseReference = firebaseDatabase.getReferenceFromUrl(getUrl(firebaseToken))
            val valueEventListener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // A snapshot that does not parse to a value yields null and is skipped, so
                    // nothing is emitted for it.
                    val result = snapshot.getValue(FirebaseMenuDto::class.java)
                    result?.let {
                        // trySend does not suspend inside the callback, and its result is ignored,
                        // so an element that cannot be buffered is dropped.
                        trySend(it.toFirebaseMenu())
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    // Closes without a cause, so collectors see normal completion instead of an
                    // exception.
                    close()
                }

            }
            databaseReference.addValueEventListener(valueEventListener)
            awaitClose { databaseReference.removeEventListener(valueEventListener) }
        }
    }

    override suspend fun getUpdateMenuSingle(firebaseToken: String): FirebaseMenu? {
        // Resumes on the first snapshot that parses to a non-null menu. Null snapshots leave the
        // listener attached and the caller suspended until data arrives or the read is cancelled.
        return suspendCoroutine { continuation ->
            val databaseReference = firebaseDatabase.getReferenceFromUrl(getUrl(firebaseToken))
            databaseReference.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val result = snapshot.getValue(FirebaseMenuDto::class.java)
                    result?.let {
                        continuation.resume(it.toFirebaseMenu())
                        // Removing the listener after resuming stops later changes from reaching
                        // this continuation.
                        databaseReference.removeEventListener(this)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    // Cancellation is reported to the caller as a null menu, not as an exception.
                    continuation.resume(null)
                    databaseReference.removeEventListener(this)
                }
            })
        }
    }

    override suspend fun getFCMToken(): String {
        // await suspends until the Play Services task finishes and rethrows the task's failure to
        // the caller.
        return FirebaseMessaging.getInstance().token.await()
    }

    override suspend fun deleteFCMToken() {
        FirebaseMessaging.getInstance().deleteToken().await()
    }

    private fun getUrl(token: String): String {
        // Substitutes the token into the path template, so token "abc" gives the path menu/abc
        // under the database root.
        return "https://example-project.firebaseio.com/${MENU_URL.replace(ARG_TOKEN, token)}"
    }

    companion object {
        private const val MENU_URL = "menu/{firebase_token}"
        private const val ARG_TOKEN = "{firebase_token}"
    }
}
