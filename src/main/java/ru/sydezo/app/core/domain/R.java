package ru.sydezo.app.core.domain;

public final class R {

    private R() {
        // Static access only
    }
}
