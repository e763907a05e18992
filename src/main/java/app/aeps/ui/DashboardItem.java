package app.aeps.ui;

/**
 * Element of the reply list of the dashboard entry; the callbacks only test it for null.
 */
public class DashboardItem {
}
