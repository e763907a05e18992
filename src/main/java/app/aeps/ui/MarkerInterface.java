package app.aeps.ui;

// Marker interface without members.
public interface MarkerInterface {
}
