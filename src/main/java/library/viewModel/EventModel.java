/*
 * Holds a mutable event payload. Only eventType is public; it also has an accessor pair, and every
 * other field is reached only through its getter and setter. A receiver reads eventType to choose
 * how to handle the event and then reads whichever data fields that type uses.
 */
package library.viewModel;

/**
 * An event posted on EventBus. eventType is one of AppConstants.EventKey; the other fields are
 * the event's data.
 */
public class EventModel {
    public int eventType;
    private int id;
    private int sign;
    private int messageCount;
    private String type;
    /**
     * A field that is never set reads as 0, null or false, so a receiver cannot tell it apart from
     * an explicit zero or false.
     */
    private boolean signingFlag;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSigningFlag() {
        return signingFlag;
    }

    public void setSigningFlag(boolean signingFlag) {
        this.signingFlag = signingFlag;
    }
}
