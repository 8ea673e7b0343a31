/*
 * Has no properties; receivers can tell it apart only by its class.
 */
package ru.sydezo.app.presentationlayer.model.events

class EventOnAuthorizationError
