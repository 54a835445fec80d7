/*
 * Holds int constants for default notification title and content; never instantiated.
 */
package app.notify;

public final class NotificationStrings {
    public static final int default_filedownloader_notification_content = 2131755372;
    public static final int default_filedownloader_notification_title = 2131755373;

    private NotificationStrings() {
    }
}
