/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package ru.sydezo.app;

public final class SydezoApplication_ComponentTreeDeps {
}
