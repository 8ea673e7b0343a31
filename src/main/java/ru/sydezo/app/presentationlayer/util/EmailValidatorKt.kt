package ru.sydezo.app.presentationlayer.util
