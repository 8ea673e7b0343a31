/*
 * Declares the single method that injects dependencies into a CourseProgramWebViewFragment
 * instance.
 */
package ru.sydezo.app.presentationlayer.ui.course_program;

public interface CourseProgramWebViewFragment_GeneratedInjector {
  void injectCourseProgramWebViewFragment(CourseProgramWebViewFragment resolveDetailWebViewFragment);
}
