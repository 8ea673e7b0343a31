/*
 * Subclasses Glide's AppGlideModule without overriding any of its configuration hooks.
 */
package ru.sydezo.app.core.presentationlayer.util.base

import com.bumptech.glide.module.AppGlideModule

class MyGlideApp : AppGlideModule()
