/*
 * Lists the three kinds a MainModel can take; MainModel defaults to BLOCK.
 */
package ru.sydezo.app.core.model.main

enum class MainTypeEnum{
        CONTEST,DIETA,BLOCK
    }
