/*
 * A class with no fields, constructors or methods.
 */
package app.aeps.ui;

public class EmptyPlaceholderTwo {
}
