/*
 * Carries no fields, so only its type matters; instances compare by identity.
 */
package ru.sydezo.app.presentationlayer.model.events

class EventNeedEmailVerification
