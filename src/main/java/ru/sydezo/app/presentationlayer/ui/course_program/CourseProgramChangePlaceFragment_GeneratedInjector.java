/*
 * Declares the single method that injects dependencies into a CourseProgramChangePlaceFragment.
 */
package ru.sydezo.app.presentationlayer.ui.course_program;

public interface CourseProgramChangePlaceFragment_GeneratedInjector {
  void injectCourseProgramChangePlaceFragment(CourseProgramChangePlaceFragment resolveFragment);
}
