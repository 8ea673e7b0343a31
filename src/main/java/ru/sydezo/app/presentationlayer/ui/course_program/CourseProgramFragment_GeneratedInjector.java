/*
 * Declares the single method that injects dependencies into a CourseProgramFragment instance.
 */
package ru.sydezo.app.presentationlayer.ui.course_program;

public interface CourseProgramFragment_GeneratedInjector {
  void injectCourseProgramFragment(CourseProgramFragment resolveDetailFragment);
}
