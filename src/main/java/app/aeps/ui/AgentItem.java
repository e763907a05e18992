package app.aeps.ui;

/**
 * Element of the reply list of the agent registration; the callbacks only test it for null.
 */
public class AgentItem {
}
