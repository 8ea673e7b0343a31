/*
 * Declares one hook that injects dependencies into a CourseFormCompleteFragment instance.
 */
package ru.sydezo.app.presentationlayer.ui.course;

public interface CourseFormCompleteFragment_GeneratedInjector {
  void injectCourseFormCompleteFragment(CourseFormCompleteFragment courseFormCompleteFragment);
}
