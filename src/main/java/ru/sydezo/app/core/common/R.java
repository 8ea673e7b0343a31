package ru.sydezo.app.core.common;

public final class R {
  private R() {}
}
