package ru.sydezo.app.core.database;

public final class R {
    
    private R() {}
}
