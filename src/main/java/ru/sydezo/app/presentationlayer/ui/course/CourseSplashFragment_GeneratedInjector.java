/*
 * Declares one hook that injects dependencies into a CourseSplashFragment instance.
 */
package ru.sydezo.app.presentationlayer.ui.course;

public interface CourseSplashFragment_GeneratedInjector {
  void injectCourseSplashFragment(CourseSplashFragment courseSplashFragment);
}
