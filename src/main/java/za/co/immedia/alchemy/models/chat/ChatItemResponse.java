/*
 * Holds a chat message's id and its group's id as public fields, with no logic.
 */
package za.co.immedia.alchemy.models.chat;

/**
 * A chat message as the live socket pushes it.
 */
public class ChatItemResponse {

    public String id;

    public String groupId;
}
