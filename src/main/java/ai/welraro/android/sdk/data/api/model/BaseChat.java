package ai.welraro.android.sdk.data.api.model;

/**
 * An element of the chat list. The element type tells the list what it holds: 0 a normal chat
 * message, 1 a divider, 2 the quick-replies row, 3 the typing indicator.
 */
public abstract class BaseChat {

    private final int chatElementType;

    protected BaseChat(int chatElementType) {
        this.chatElementType = chatElementType;
    }

    public int getChatElementType() {
        return chatElementType;
    }
}
