/*
 * Generic socket frame; the caller chooses T to match type.
 */
package za.co.immedia.alchemy.models.websocket.base;

/**
 * A frame pushed over the live socket: its type names what data holds.
 */
public class BaseWebSocketResponse<T> {

    public String type;

    public T data;
}
