package app.aeps.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Element of the reply list of the agent registration: Status "1" with the new AgentId, or "0"
 * with the reason in Message.
 */
public class AgentItem {
    @SerializedName("Status")
    public String status;

    @SerializedName("Message")
    public String message;

    @SerializedName("AgentId")
    public String agentId;
}
