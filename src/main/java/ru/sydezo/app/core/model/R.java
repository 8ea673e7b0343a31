package ru.sydezo.app.core.model;

public final class R {
  private R() { }
}
