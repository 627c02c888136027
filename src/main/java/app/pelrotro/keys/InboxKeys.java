/*
 * Holds the inbox JSON key "inbox" and a class-name tag as instance fields.
 */
package app.pelrotro.keys;

public final class InboxKeys {

  public final String tag = InboxKeys.class.getSimpleName();

  public final String inboxKey = "inbox";
}
