package ru.sydezo.app.core.network;

public final class R {
  private R() { }
}
