/*
 * Declares the single method that injects dependencies into a CoursesListFragment instance.
 */
package ru.sydezo.app.presentationlayer.ui.courses_list;

public interface CoursesListFragment_GeneratedInjector {
  void injectCoursesListFragment(CoursesListFragment resolveFragment);
}
