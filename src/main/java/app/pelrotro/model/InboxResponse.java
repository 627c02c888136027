/*
 * Inbox response: a list of messages, each with content, an id, a category that defaults to empty,
 * and an expiry that defaults to -1.
 */
package app.pelrotro.model;

import java.util.ArrayList;

public final class InboxResponse extends BaseResponse {

  public ArrayList<InboxMessage> inboxMessages;

  public final static class InboxMessage {

    public String content;

    public String messageId;

    public String category = "";

    public long expiry = -1L;

  }
}
