/*
 * Declares one hook that injects dependencies into a CourseFreezeFragment instance.
 */
package ru.sydezo.app.presentationlayer.ui.course;

public interface CourseFreezeFragment_GeneratedInjector {
  void injectCourseFreezeFragment(CourseFreezeFragment courseFreezeFragment);
}
