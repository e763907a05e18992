/*
 * An empty class with no fields or methods.
 */
package app.aeps.ui;

public class Marker {

}
