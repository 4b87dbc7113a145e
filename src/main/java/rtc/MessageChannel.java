package rtc;

/**
 * Signalling transport of an RTC session: carries text messages between this end (sender id) and
 * the peer (receiver id).
 */
public interface MessageChannel {
    void connect();

    void close();

    void sendMessage(String message);

    void setCallback(ChannelCallback callback);

    void setSender(long sender);

    void setTo(long to);

    /**
     * Events of the channel; onFailure codes are chosen by the implementation.
     */
    interface ChannelCallback {
        void onConnected();

        void onFailure(int code, String message);

        void onMessage(String message);
    }
}
