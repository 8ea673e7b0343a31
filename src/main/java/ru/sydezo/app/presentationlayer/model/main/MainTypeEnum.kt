package ru.sydezo.app.presentationlayer.model.main

/**
 * BLOCK is the default type for a fresh MainModel.
 */
enum class MainTypeEnum{
        CONTEST,DIETA,BLOCK
    }
