/*
 * Declares one method that receives a SydezoApplication instance for member injection.
 */
package ru.sydezo.app;

public interface SydezoApplication_GeneratedInjector {
  void injectSydezoApplication(SydezoApplication sydezoApplication);
}
