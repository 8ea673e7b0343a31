package ru.sydezo.app.firebase_analytics_tracker;

public final class R {
  private R() {}
}
