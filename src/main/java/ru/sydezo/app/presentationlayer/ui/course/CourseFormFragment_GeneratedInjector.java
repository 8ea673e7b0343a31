/*
 * Declares one hook that injects dependencies into a CourseFormFragment instance.
 */
package ru.sydezo.app.presentationlayer.ui.course;

public interface CourseFormFragment_GeneratedInjector {
  void injectCourseFormFragment(CourseFormFragment courseFormFragment);
}
